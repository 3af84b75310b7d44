/*
 * Runs a single-screen feedback form. The user types text, and the submit button is enabled only
 * while the field is non-empty. Submitting sends the text and the RTC SDK version through
 * NeoBizSender. Success closes the screen with a thanks toast; an error restores the form and
 * shows an error toast. Nearly every method first asks MossProxy.iS whether to redirect; if it
 * says yes, MossProxy.aD runs instead and the method's own body is skipped. Lifecycle callbacks
 * are wrapped in paired ActivityAgent.onTrace calls, first with true and then with false.
 */
package com.norriren.meeting.app.main.app.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.component.ui.toast.LKUIToast
import com.norriren.meeting.app.main.utils.KeyboardUtils
import com.norriren.meeting.component.net.INeoDataCallback
import com.norriren.meeting.component.net.NeoBizSender
import com.norriren.meeting.component.net.NeoBizTask
import com.norriren.meeting.component.net.NeoErrorResult
import com.norriren.meeting.statistics.NeoHitPointEvent
import com.ss.android.lark.main.R
import com.ss.android.vc.meeting.bytertc.VcRtcService

class FeedbackActivity : NeoBaseDetailActivity() {
    companion object {
        /**
         * Starts null and is passed as the redirect object to the MossProxy checks in start().
         */
        private var quickRedirect: IMoss? = null;

        /**
         * Launches the screen from any Context by building an explicit Intent, unless MossProxy
         * takes over the call first.
         */
        fun start(context: Context) {
            if(MossProxy.iS(arrayOf<Any?>(context), this, quickRedirect, false, 7888, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(context), this, quickRedirect, false, 7888, arrayOf<Class<*>>(Context::class.java), Void.TYPE);
                return;
            }
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }

        @JvmField
        var changeQuickRedirect: IMoss? = null;
    }

    /**
     * Holds the most recent submission so onDestroy can cancel it. It stays null until the first
     * submit, and each later submit overwrites it.
     */
    private var task: NeoBizTask<*>? = null

    /**
     * The Handler is built only on first access through mainHandler. The two redirect checks
     * differ only in the return type they declare. The no-argument Handler() binds to the Looper
     * of the thread that first reads the value.
     */
    private val mainHandlerDelegate: Lazy<Handler> = lazy(object : () -> Handler {
        private var quickRedirect: IMoss? = null

        override fun invoke(): Handler {
            if(MossProxy.iS(arrayOf<Any?>(), this, quickRedirect, false, 7895, arrayOf<Class<*>>(), Any::class.java)) {
                return MossProxy.aD(arrayOf<Any?>(), this, quickRedirect, false, 7895, arrayOf<Class<*>>(), Any::class.java) as Handler;
            }
            if (MossProxy.iS(arrayOf<Any?>(), this, quickRedirect, false, 7896, arrayOf<Class<*>>(), Handler::class.java)) {
                return MossProxy.aD(arrayOf<Any?>(), this, quickRedirect, false, 7896, arrayOf<Class<*>>(), Handler::class.java) as Handler;
            }
            return Handler()
        }
    })

    /**
     * Every read goes through a redirect check before falling back to the lazy value.
     */
    private val mainHandler: Handler
        get() {
            if(MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7880, arrayOf<Class<*>>(), Handler::class.java)) {
                return MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7880, arrayOf<Class<*>>(), Handler::class.java) as Handler;
            }
            return mainHandlerDelegate.value;
        }

    /**
     * When the redirect path is taken, it still emits the closing false trace, so the begin and
     * end markers stay paired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.FeedbackActivity", "onCreate", true);
        if (MossProxy.iS(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 7881, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 7881, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE);
            ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.FeedbackActivity", "onCreate", false);
            return;
        }
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initView(), because every findViewById there looks up
        // views inside it.
        setContentView(R.layout.activity_feedback)
        initView()
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.FeedbackActivity", "onCreate", false);
    }

    private fun initView() {
        if(MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7882, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7882, arrayOf<Class<*>>(), Void.TYPE);
            return;
        }
        // The back arrow records a "cancel" event and closes the screen. This matches what
        // onBackPressed records.
        findViewById<ImageView>(R.id.iv_feedback_back).setOnClickListener(object : View.OnClickListener {
            private var quickRedirect: IMoss? = null;

            override fun onClick(v: View) {
                if(MossProxy.iS(arrayOf<Any?>(v), this, quickRedirect, false, 7889, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(v), this, quickRedirect, false, 7889, arrayOf<Class<*>>(View::class.java), Void.TYPE);
                    return;
                }
                NeoHitPointEvent.create().setActionName("cancel").send("vc_user_feedback")
                finish()
            }
        })
        // Toggles the submit button after each edit. For example, typing "a" enables it and
        // deleting that character disables it again. Whitespace-only text such as " " still counts
        // as non-empty.
        findViewById<EditText>(R.id.edit_text).addTextChangedListener(object : TextWatcher{
            private var quickRedirect: IMoss? = null;

            override fun afterTextChanged(s: Editable?) {
                if(MossProxy.iS(arrayOf<Any?>(s), this, quickRedirect, false, 7890, arrayOf<Class<*>>(Editable::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(s), this, quickRedirect, false, 7890, arrayOf<Class<*>>(Editable::class.java), Void.TYPE);
                    return;
                }
                findViewById<Button>(R.id.submit_btn).isEnabled =
                    !findViewById<EditText>(R.id.edit_text).text.isNullOrEmpty()
            }

            // The two callbacks below are required by TextWatcher but do nothing here.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Focus goes to the input first so that toggling the keyboard targets the feedback field.
        findViewById<EditText>(R.id.edit_text).requestFocus()
        KeyboardUtils.toggleKeyboard(this)
        // The submit handler starts at most one request per enabled click, because it disables the
        // button before sending.
        findViewById<Button>(R.id.submit_btn).setOnClickListener(object : View.OnClickListener {
            private var quickRedirect: IMoss? = null;

            override fun onClick(v: View) {
                if(MossProxy.iS(arrayOf<Any?>(v), this, quickRedirect, false, 7891, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(v), this, quickRedirect, false, 7891, arrayOf<Class<*>>(View::class.java), Void.TYPE);
                    return;
                }
                NeoHitPointEvent.create().setActionName("send").send("vc_user_feedback")
                // Disabling the button and showing the spinner make the in-flight state visible.
                // Only onError reverses these two steps.
                findViewById<Button>(R.id.submit_btn).isEnabled = false
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                // The whole text becomes a one-element list, so multi-line input is sent as one
                // entry.
                task = NeoBizSender.submitFeedbacks(
                    mutableListOf(findViewById<EditText>(R.id.edit_text).text.toString()),
                    VcRtcService.getInstance().sdkVersion
                )
                    .start(object : INeoDataCallback<Boolean>{
                        private var quickRedirect: IMoss? = null

                        // The Boolean value itself is never examined, so any onSuccess call that
                        // passes both redirect checks closes the screen and shows the thanks
                        // toast.
                        override fun onSuccess(result: Boolean?) {
                            if(MossProxy.iS(arrayOf<Any?>(result), this, quickRedirect, false, 7893, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any?>(result), this, quickRedirect, false, 7893, arrayOf<Class<*>>(Any::class.java), Void.TYPE);
                                return;
                            }
                            result as Boolean?
                            if(MossProxy.iS(arrayOf<Any?>(result), this, quickRedirect, false, 7892, arrayOf<Class<*>>(Boolean::class.javaObjectType), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any?>(result), this, quickRedirect, false, 7892, arrayOf<Class<*>>(Boolean::class.javaObjectType), Void.TYPE);
                                return;
                            }
                            // The toast uses the activity as its Context even after finish() and
                            // is shown for 1000 ms.
                            finish()
                            LKUIToast.show(this@FeedbackActivity, getString(R.string.View_N_ThankYouToast), 1000L)
                        }

                        // Re-enables the button and hides the spinner so the user can retry. The
                        // typed text is left in place.
                        override fun onError(error: NeoErrorResult?) {
                            if(MossProxy.iS(arrayOf<Any?>(error), this, quickRedirect, false, 7894, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE)) {
                                MossProxy.aD(arrayOf<Any?>(error), this, quickRedirect, false, 7894, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE);
                                return;
                            }
                            findViewById<Button>(R.id.submit_btn).isEnabled = true
                            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                            LKUIToast.show(this@FeedbackActivity, getString(R.string.View_N_FeedbackError), 1000L)
                        }
                    })
            }
        })
    }

    /**
     * super.onBackPressed() runs first and then the "cancel" event is sent. Both back paths
     * therefore send the same event.
     */
    override fun onBackPressed() {
        if(MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7883, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7883, arrayOf<Class<*>>(), Void.TYPE);
            return;
        }
        super.onBackPressed()
        NeoHitPointEvent.create().setActionName("cancel").send("vc_user_feedback")
    }

    /**
     * Hides the keyboard each time the screen loses the foreground, pairing with the toggle done
     * in initView().
     */
    override fun onPause() {
        if(MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7884, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7884, arrayOf<Class<*>>(), Void.TYPE);
            return;
        }
        super.onPause()
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * Cancels the stored submission if there is one; the ?. makes this a no-op when nothing was
     * submitted. A null token removes every pending callback and message from the handler. Reading
     * mainHandler here creates the Handler if it was never used.
     */
    override fun onDestroy() {
        if(MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 7885, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 7885, arrayOf<Class<*>>(), Void.TYPE);
            return;
        }
        task?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Routes a super call chosen by the hash of its method key.
    private fun dispatchSuperCall(methodName: String, args: Array<Any?>): Any? {
        // Compares only the hash of methodName. A name whose hash matches none of the four cases
        // does nothing, and every path returns null.
        when (methodName.hashCode()) {
            2122377613 -> {
                super.onBackPressed()
            }
            -151319751 -> {
                // args must hold a Bundle or null at index 0; any other type throws
                // ClassCastException.
                super.onCreate(args[0] as Bundle?)
            }
            -1965464390 -> {
                super.onDestroy()
            }
            310960172 -> {
                super.onPause()
            }
        }
        return null
    }

    /**
     * Unlike the other lifecycle methods, this has only the trace pair and no MossProxy check.
     */
    override fun onResume() {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.FeedbackActivity", "onResume", true);
        super.onResume()
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.FeedbackActivity", "onResume", false);

    }

    /**
     * Trace-wrapped pass-through to the superclass with no redirect check, the same pattern as
     * onResume.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.FeedbackActivity", "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus)
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.FeedbackActivity", "onWindowFocusChanged", false);

    }
}
