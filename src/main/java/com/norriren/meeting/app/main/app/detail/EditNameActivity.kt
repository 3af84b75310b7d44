/*
 * Lets a logged-in user edit their display name and submit it to the server. onCreate inflates the
 * layout and calls init. init closes the screen when there is no login info, fills the field with
 * the current name, and wires the close, clear, text-change and save handlers. Save sends the
 * field text through NeoBizSender.setUserName. Success reports whether the name changed, hides the
 * keyboard, pushes the new name and finishes; failure shows a toast and keeps the screen open.
 * Most methods first check MossProxy.iS with a fixed number and, if it returns true, pass the same
 * arguments to MossProxy.aD and return without running their own body.
 */
package com.norriren.meeting.app.main.app.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.component.ui.toast.LKUIToast
import com.norriren.meeting.app.main.MainModule
import com.norriren.meeting.component.chatter.NeoChatterChangePush
import com.norriren.meeting.component.net.INeoDataCallback
import com.norriren.meeting.component.net.NeoBizSender
import com.norriren.meeting.component.net.NeoErrorResult
import com.norriren.meeting.statistics.NeoHitPointEvent
import com.norriren.meeting.utils.NLog
import com.ss.android.lark.main.R
import com.ss.android.lark.pb.videoconference.v1.SetUserNameResponse

/**
 * Holds no view fields, so every handler looks up its views again with findViewById each time it
 * runs.
 */
class EditNameActivity : NeoBaseDetailActivity() {
    /**
     * Log tag used only by the NLog.info call in the save handler.
     */
    private val TAG = "EditNameActivity"


    /**
     * The trace opens with true on entry and closes with false before each exit, including the
     * early-return path, so start and end always pair up.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.EditNameActivity", "onCreate", true)
        // The argument array and the class array must match position by position (one Bundle
        // here). When the check returns true, super.onCreate, setContentView and init are all
        // skipped.
        if (MossProxy.iS(
                arrayOf<Any?>(savedInstanceState), this,
                changeQuickRedirect,
                false,
                7867,
                arrayOf<Class<*>>(
                    Bundle::class.java
                ),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any?>(savedInstanceState), this,
                changeQuickRedirect,
                false,
                7867,
                arrayOf<Class<*>>(
                    Bundle::class.java
                ),
                Void.TYPE
            )
            ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.EditNameActivity", "onCreate", false)
            return
        }
        // setContentView has to run before init. Otherwise every findViewById inside init returns
        // null and the non-null casts such as "as ImageView" throw.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_name)
        init()
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.EditNameActivity", "onCreate", false)
    }

    /**
     * Builds the whole screen at once. It must run only after the layout is set, and only once per
     * activity instance, because each call adds another TextWatcher to the same field.
     */
    private fun init() {
        if (MossProxy.iS(
                arrayOf<Any?>(), this,
                changeQuickRedirect,
                false,
                7868,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any?>(), this,
                changeQuickRedirect,
                false,
                7868,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        // The login state is read from a second getDependency call, while the info comes from the
        // first. After the null check, myinfo is smart-cast to non-null and captured by the save
        // callback below.
        val loginDependency = MainModule.getDependency().getLoginDependency()
        val myinfo = loginDependency.loginInfo
        if (!MainModule.getDependency().getLoginDependency().isLogin || myinfo == null) {
            // finish does not stop execution, so the return is needed to avoid wiring views for a
            // user who is not logged in.
            finish()
            return
        }
        (findViewById<View>(R.id.iv_new_name_page_close) as ImageView)
            .setOnClickListener(object : View.OnClickListener {
                // Closes the screen without sending anything and without logging a hit-point
                // event.
                override fun onClick(v: View) {
                    if (MossProxy.iS(
                            arrayOf<Any?>(v), this,
                            changeQuickRedirect,
                            false,
                            7873,
                            arrayOf<Class<*>>(
                                View::class.java
                            ),
                            Void.TYPE
                        )
                    ) {
                        MossProxy.aD(
                            arrayOf<Any?>(v), this,
                            changeQuickRedirect,
                            false,
                            7873,
                            arrayOf<Class<*>>(
                                View::class.java
                            ),
                            Void.TYPE
                        )
                        return
                    }
                    this@EditNameActivity.finish()
                }
            })
        (findViewById<View>(R.id.iv_new_name_clear) as ImageView)
            .setOnClickListener(object : View.OnClickListener {
                // Clearing the field triggers the TextWatcher added below, so the save button
                // becomes disabled right after the clear.
                override fun onClick(v: View) {
                    if (MossProxy.iS(
                            arrayOf<Any?>(v), this,
                            changeQuickRedirect,
                            false,
                            7874,
                            arrayOf<Class<*>>(
                                View::class.java
                            ),
                            Void.TYPE
                        )
                    ) {
                        MossProxy.aD(
                            arrayOf<Any?>(v), this,
                            changeQuickRedirect,
                            false,
                            7874,
                            arrayOf<Class<*>>(
                                View::class.java
                            ),
                            Void.TYPE
                        )
                        return
                    }
                    (findViewById<View>(R.id.et_new_name) as EditText).setText("")
                }
            })
        (findViewById<View>(R.id.et_new_name) as EditText).setText(myinfo.userName)
        (findViewById<View>(R.id.et_new_name) as EditText).requestFocus()

        (findViewById<View>(R.id.et_new_name) as EditText).addTextChangedListener(object : TextWatcher {
            // beforeTextChanged and onTextChanged are empty because TextWatcher requires all three
            // callbacks; only afterTextChanged does work.
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The watcher is added after the field is prefilled, so the prefill does not fire it.
            // The button keeps its layout state until the first edit. The field is read again
            // rather than s. TextUtils.isEmpty checks length only, so "" disables save but "  "
            // enables it.
            override fun afterTextChanged(s: Editable?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(s), this,
                        changeQuickRedirect,
                        false,
                        7875,
                        arrayOf<Class<*>>(
                            Editable::class.java
                        ),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(s), this,
                        changeQuickRedirect,
                        false,
                        7875,
                        arrayOf<Class<*>>(
                            Editable::class.java
                        ),
                        Void.TYPE
                    )
                    return
                }
                (findViewById<View>(R.id.bt_save_new_name) as TextView)
                    .setEnabled(!TextUtils.isEmpty((findViewById<View>(R.id.et_new_name) as EditText).text))
            }
        })
        // Inside the anonymous listener and callback objects, this refers to those objects. This
        // reference is kept so onError can reach the activity's resources and show the toast on
        // it.
        val activity = this
        (findViewById<View>(R.id.bt_save_new_name) as TextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (MossProxy.iS(
                        arrayOf<Any?>(v), this,
                        changeQuickRedirect,
                        false,
                        7876,
                        arrayOf<Class<*>>(
                            View::class.java
                        ),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(v), this,
                        changeQuickRedirect,
                        false,
                        7876,
                        arrayOf<Class<*>>(
                            View::class.java
                        ),
                        Void.TYPE
                    )
                    return
                }
                // Logs the raw field text at click time, before the empty check.
                NLog.info(
                    TAG,
                    "new name: " + (findViewById<View>(R.id.et_new_name) as EditText).text
                )
                // An empty field means nothing is sent, no event is logged and no toast appears.
                // The check is repeated here because the button's starting state is not controlled
                // by the watcher.
                if (!TextUtils.isEmpty((findViewById<View>(R.id.et_new_name) as EditText).text)) {
                    // The text is sent as typed, with no trimming. toString takes a snapshot, so
                    // edits made after the click do not change the request.
                    NeoBizSender.setUserName((findViewById<View>(R.id.et_new_name) as EditText).getText().toString())
                        .start(object : INeoDataCallback<SetUserNameResponse> {
                            // A helper, not part of INeoDataCallback; only onSuccess calls it. It
                            // keeps its own guard number, separate from onSuccess.
                            fun handleNameChanged(response: SetUserNameResponse?) {
                                if (MossProxy.iS(
                                        arrayOf<Any?>(response), this,
                                        changeQuickRedirect,
                                        false,
                                        7877,
                                        arrayOf<Class<*>>(
                                            SetUserNameResponse::class.java
                                        ),
                                        Void.TYPE
                                    )
                                ) {
                                    MossProxy.aD(
                                        arrayOf<Any?>(response), this,
                                        changeQuickRedirect,
                                        false,
                                        7877,
                                        arrayOf<Class<*>>(
                                            SetUserNameResponse::class.java
                                        ),
                                        Void.TYPE
                                    )
                                    return
                                }
                                // For example, an old name "Ann" with a response name "Ann" logs
                                // is_changed "0", and "Bob" logs "1". A null response gives a null
                                // name, which counts as changed unless the old userName is also
                                // null.
                                val isEquals = myinfo.userName == response?.name
                                sendChangeNameEvent(!isEquals)
                                // Only the window token matters for hiding, so the save button
                                // works as well as the text field would.
                                toggleKeyBoard(
                                    false,
                                    findViewById<View>(R.id.bt_save_new_name)
                                )
                                //通知chatter更新本地name
                                NeoChatterChangePush.getInstance().updateName(response?.name)
                                // The screen closes only after the name has been pushed. A null
                                // response name is passed to updateName unchanged.
                                this@EditNameActivity.finish()
                            }

                            // The guard for this override declares its parameter type as Any, not
                            // SetUserNameResponse. Keep that class array as it is if the signature
                            // is touched.
                            override fun onSuccess(response: SetUserNameResponse?) {
                                if (MossProxy.iS(
                                        arrayOf<Any?>(response), this,
                                        changeQuickRedirect,
                                        false,
                                        7878,
                                        arrayOf<Class<*>>(
                                            Any::class.java
                                        ),
                                        Void.TYPE
                                    )
                                ) {
                                    MossProxy.aD(
                                        arrayOf<Any?>(response), this,
                                        changeQuickRedirect,
                                        false,
                                        7878,
                                        arrayOf<Class<*>>(
                                            Any::class.java
                                        ),
                                        Void.TYPE
                                    )
                                    return
                                }
                                handleNameChanged(response)
                            }

                            // A failure logs is_changed "0" and leaves the screen open with the
                            // typed text, so the user can edit and press save again.
                            override fun onError(errorResult: NeoErrorResult?) {
                                if (MossProxy.iS(
                                        arrayOf<Any?>(errorResult), this,
                                        changeQuickRedirect,
                                        false,
                                        7879,
                                        arrayOf<Class<*>>(
                                            NeoErrorResult::class.java
                                        ),
                                        Void.TYPE
                                    )
                                ) {
                                    MossProxy.aD(
                                        arrayOf<Any?>(errorResult), this,
                                        changeQuickRedirect,
                                        false,
                                        7879,
                                        arrayOf<Class<*>>(
                                            NeoErrorResult::class.java
                                        ),
                                        Void.TYPE
                                    )
                                    return
                                }
                                sendChangeNameEvent(false)
                                // Uses the server's displayMsg when both errorResult and its inner
                                // errorResult are present. Otherwise it falls back to the
                                // View_N_InvalidName string, so the toast never gets a null
                                // message.
                                val errorTipStr = errorResult?.errorResult?.displayMsg
                                    ?: activity.getResources()
                                        .getString(R.string.View_N_InvalidName)
                                LKUIToast.show(activity, errorTipStr)
                            }
                        })
                }
            }
        })
    }

    /**
     * Logs one "change_name" hit-point event under "vc_user_info_page". It is called on success
     * with the comparison result and on error with false.
     */
    fun sendChangeNameEvent(isNameChanged: Boolean) {
        // The Boolean goes into the argument array as a Byte, 1 for true and 0 for false, while
        // the class array still declares Boolean.
        if (MossProxy.iS(
                arrayOf<Any?>((if (isNameChanged) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                7869,
                arrayOf<Class<*>>(
                    Boolean::class.java
                ),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any?>((if (isNameChanged) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                7869,
                arrayOf<Class<*>>(
                    Boolean::class.java
                ),
                Void.TYPE
            )
            return
        }

        NeoHitPointEvent.create()
            .setActionName("change_name")
            .put("is_changed", if (isNameChanged) "1" else "0")
            .send("vc_user_info_page")
    }

    /**
     * With show true, it asks for the keyboard to be forced up for the view. With false, it hides
     * the keyboard attached to the view's window. Within this class it is only called with false.
     */
    fun toggleKeyBoard(show: Boolean, view: View) {
        if (MossProxy.iS(
                arrayOf<Any?>((if (show) 1 else 0).toByte(), view), this,
                changeQuickRedirect,
                false,
                7870,
                arrayOf<Class<*>>(
                    Boolean::class.java, View::class.java
                ),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf<Any?>((if (show) 1 else 0).toByte(), view), this,
                changeQuickRedirect,
                false,
                7870,
                arrayOf<Class<*>>(
                    Boolean::class.java, View::class.java
                ),
                Void.TYPE
            )
            return
        }
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) {
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            }
        } else {
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
            }
        }
    }

    // Forwards super calls requested through the hotfix proxy.
    private fun proxySuper5f8d(
        str: String,
        objArr: Array<Any?>
    ): Any? {
        // On a matching hash of str, this calls the parent onCreate with the first array element
        // as the Bundle. Every other string leaves everything untouched, and both paths return
        // null.
        if (-151319751 == str.hashCode()) {
            super.onCreate(objArr[0] as Bundle?)
            return null
        }
        return null
    }

    /**
     * Has no guard; it only wraps super.onResume in a start and end trace.
     */
    public override fun onResume() {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.EditNameActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.EditNameActivity", "onResume", false)
    }

    /**
     * Records a trace entry, then forwards the focus change to the parent class unchanged.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace(
            "com.norriren.meeting.app.main.app.detail.EditNameActivity", "onWindowFocusChanged",
            true
        )
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
