/*
 * Shows a privacy settings screen with two switches, one for being found by search and one for
 * being called, plus the user's phone number or email. onCreate inflates the layout, fills the
 * texts, shows a spinner and starts two loads in parallel; the spinner is hidden when both loads
 * end or one fails. The privacy load sets both switches and attaches their listeners. After that,
 * a toggle sends both switch values to the server, and a failure flips the toggled switch back.
 * Each method first calls MossProxy.iS and, when it returns true, runs MossProxy.aD instead of its
 * own body.
 */
package com.norriren.meeting.app.main.app.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.component.ui.button.LKUISwitchButton
import com.norriren.component.ui.toast.LKUIToast
import com.norriren.meeting.component.net.INeoDataCallback
import com.norriren.meeting.component.net.NeoBizSender
import com.norriren.meeting.component.net.NeoErrorResult
import com.norriren.meeting.component.widget.LoadingView
import com.norriren.meeting.mine.contactpoint.NeoMineContact
import com.norriren.meeting.utils.NLog
import com.norriren.meeting.utils.throttle.AbsThrottleCheckListener
import com.ss.android.lark.main.R
import com.ss.android.lark.pb.videoconference.v1.Privacy
import com.ss.android.lark.pb.videoconference.v1.UserPrivacySettingsResponse
import com.ss.android.lark.utils.UIHelper
import com.ss.android.vc.common.widget.LineHeightTextView

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class PrivacySettingActivity : NeoBaseDetailActivity() {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

        private var companionRedirect: IMoss? = null

        private var TAG = "PrivacySettingActivity"

        /**
         * TAG is the log tag used by this activity's callbacks and by PhoneOrEmailErrorLogger.
         * getTag returns it unless the MossProxy branch supplies a value.
         */
        fun getTag(): String {
            return if (MossProxy.iS(emptyArray<Any>(), this, companionRedirect, false, 7976, emptyArray<Class<*>>(), String::class.java)) {
                MossProxy.aD(emptyArray<Any>(), this, companionRedirect, false, 7976, emptyArray<Class<*>>(), String::class.java) as String
            } else TAG
        }
    }

    /**
     * Listener for the search switch. It is attached only in checkAllowSearch, so it starts
     * reacting once loadPrivacySetting has set the switch; each toggle then sends the new value.
     */
    private val mSearchableListener = object : AbsThrottleCheckListener() {
        private var changeQuickRedirect: IMoss? = null

        override fun onChecked(view: View?, isChecked: Boolean) {
            if (MossProxy.iS(arrayOf<Any?>(view, (if (isChecked) 1 else 0).toByte()), this, changeQuickRedirect, false, 7994, arrayOf<Class<*>>(View::class.java, Boolean::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(view, (if (isChecked) 1 else 0).toByte()), this, changeQuickRedirect, false, 7994, arrayOf<Class<*>>(View::class.java, Boolean::class.java), Void.TYPE)
                return
            }
            this@PrivacySettingActivity.sendAllowSearch(isChecked)
        }
    }

    /**
     * Sends the new search value together with the call switch's current state, because
     * setPrivacySetting takes both flags; e.g. turning search on while calls are off sends (true,
     * false). Success only logs. On failure the switch is set back to !searchable, which is the
     * value it had before the toggle, and a generic error toast is shown.
     */
    private fun sendAllowSearch(searchable: Boolean) {
        if (MossProxy.iS(arrayOf<Any?>((if (searchable) 1 else 0).toByte()), this, changeQuickRedirect, false, 7963, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>((if (searchable) 1 else 0).toByte()), this, changeQuickRedirect, false, 7963, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
        } else {
            NeoBizSender.setPrivacySetting(searchable, findViewById<LKUISwitchButton>(R.id.bt_allow_call).isChecked()).start(object : INeoDataCallback<UserPrivacySettingsResponse> {
                private var changeQuickRedirect: IMoss? = null

                // The switch already shows the new state, so the response body is not read here.
                override fun onSuccess(userPrivacySettingsResponse: UserPrivacySettingsResponse?) {
                    if (MossProxy.iS(arrayOf<Any?>(userPrivacySettingsResponse), this, changeQuickRedirect, false, 7998, arrayOf<Class<*>>(UserPrivacySettingsResponse::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any?>(userPrivacySettingsResponse), this, changeQuickRedirect, false, 7998, arrayOf<Class<*>>(UserPrivacySettingsResponse::class.java), Void.TYPE)
                        return
                    }
                    NLog.info(PrivacySettingActivity.getTag(), "change setting successful, searchable: " + searchable)
                }

                override fun onError(neoErrorResult: NeoErrorResult?) {
                    if (MossProxy.iS(arrayOf<Any?>(neoErrorResult), this, changeQuickRedirect, false, 8000, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any?>(neoErrorResult), this, changeQuickRedirect, false, 8000, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE)
                        return
                    }
                    NLog.info(PrivacySettingActivity.getTag(), "change setting, searchable failed: $neoErrorResult")
                    // The revert goes through checkAllowSearch, which detaches the listener, so
                    // setting the switch back sends no second request.
                    this@PrivacySettingActivity.checkAllowSearch(!searchable)
                    LKUIToast.show(this@PrivacySettingActivity, R.string.View_G_SomethingWentWrong)
                }
            })
        }
    }

    /**
     * Sets the search switch without going through its listener: the listener is removed, the
     * state is set, and then mSearchableListener is attached again. This is also the only place
     * that attaches that listener. Keep this order. Setting the state while the listener is
     * attached could reach sendAllowSearch and send a loaded value or a revert back to the server.
     */
    private fun checkAllowSearch(checked: Boolean) {
        if (MossProxy.iS(arrayOf<Any?>((if (checked) 1 else 0).toByte()), this, changeQuickRedirect, false, 7964, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>((if (checked) 1 else 0).toByte()), this, changeQuickRedirect, false, 7964, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
            return
        }
        findViewById<LKUISwitchButton>(R.id.bt_allow_search).setOnCheckedChangeListener(null)
        findViewById<LKUISwitchButton>(R.id.bt_allow_search).setChecked(checked)
        findViewById<LKUISwitchButton>(R.id.bt_allow_search).setOnCheckedChangeListener(this.mSearchableListener)
    }

    /**
     * Same pattern as mSearchableListener, but for the call switch; it is attached only in
     * checkAllowCall.
     */
    private val mCallableListener = object : AbsThrottleCheckListener() {
        private var changeQuickRedirect: IMoss? = null

        override fun onChecked(view: View?, isChecked: Boolean) {
            if (MossProxy.iS(arrayOf<Any?>(view, (if (isChecked) 1 else 0).toByte()), this, changeQuickRedirect, false, 7993, arrayOf<Class<*>>(View::class.java, Boolean::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(view, (if (isChecked) 1 else 0).toByte()), this, changeQuickRedirect, false, 7993, arrayOf<Class<*>>(View::class.java, Boolean::class.java), Void.TYPE)
                return
            }
            this@PrivacySettingActivity.sendAllowCall(isChecked)
        }
    }

    /**
     * Mirror of sendAllowSearch: it reads the search switch for the first flag and passes callable
     * as the second. E.g. with search on, turning calls off sends (true, false). On failure, the
     * call switch returns to !callable and the same toast appears.
     */
    private fun sendAllowCall(callable: Boolean) {
        if (MossProxy.iS(arrayOf<Any?>((if (callable) 1 else 0).toByte()), this, changeQuickRedirect, false, 7965, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>((if (callable) 1 else 0).toByte()), this, changeQuickRedirect, false, 7965, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
        } else {
            NeoBizSender.setPrivacySetting(findViewById<LKUISwitchButton>(R.id.bt_allow_search).isChecked(), callable).start(object : INeoDataCallback<UserPrivacySettingsResponse> {
                private var changeQuickRedirect: IMoss? = null

                override fun onSuccess(userPrivacySettingsResponse: UserPrivacySettingsResponse?) {
                    if (MossProxy.iS(arrayOf<Any?>(userPrivacySettingsResponse), this, changeQuickRedirect, false, 7995, arrayOf<Class<*>>(UserPrivacySettingsResponse::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any?>(userPrivacySettingsResponse), this, changeQuickRedirect, false, 7995, arrayOf<Class<*>>(UserPrivacySettingsResponse::class.java), Void.TYPE)
                        return
                    }
                    NLog.info(PrivacySettingActivity.getTag(), "change setting successful, callable: " + callable)
                }

                override fun onError(neoErrorResult: NeoErrorResult?) {
                    if (MossProxy.iS(arrayOf<Any?>(neoErrorResult), this, changeQuickRedirect, false, 7997, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any?>(neoErrorResult), this, changeQuickRedirect, false, 7997, arrayOf<Class<*>>(NeoErrorResult::class.java), Void.TYPE)
                        return
                    }
                    NLog.info(PrivacySettingActivity.getTag(), "change setting, callable failed: $neoErrorResult")
                    this@PrivacySettingActivity.checkAllowCall(!callable)
                    LKUIToast.show(this@PrivacySettingActivity, R.string.View_G_SomethingWentWrong)
                }
            })
        }
    }

    /**
     * Call-switch counterpart of checkAllowSearch, with the same detach, set, reattach order, so
     * reverts and loaded values do not trigger sendAllowCall.
     */
    private fun checkAllowCall(checked: Boolean) {
        if (MossProxy.iS(arrayOf<Any?>((if (checked) 1 else 0).toByte()), this, changeQuickRedirect, false, 7966, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>((if (checked) 1 else 0).toByte()), this, changeQuickRedirect, false, 7966, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
            return
        }
        findViewById<LKUISwitchButton>(R.id.bt_allow_call).setOnCheckedChangeListener(null)
        findViewById<LKUISwitchButton>(R.id.bt_allow_call).setChecked(checked)
        findViewById<LKUISwitchButton>(R.id.bt_allow_call).setOnCheckedChangeListener(this.mCallableListener)
    }

    /**
     * The paired ActivityAgent.onTrace calls bracket the method: true at entry and false on each
     * exit, including the MossProxy early return.
     */
    public override fun onCreate(bundle: Bundle?) {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.PrivacySettingActivity", "onCreate", true)
        if (MossProxy.iS(arrayOf<Any?>(bundle), this, changeQuickRedirect, false, 7954, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(bundle), this, changeQuickRedirect, false, 7954, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.PrivacySettingActivity", "onCreate", false)
            return
        }
        super.onCreate(bundle)
        // setContentView must come before initView and setListener, because both look up views
        // from this layout.
        setContentView(R.layout.activity_privacy_setting)
        initView()
        setListener()
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.PrivacySettingActivity", "onCreate", false)
    }

    /**
     * Fills the four label texts, replacing the neoName placeholder with getAppName(). It then
     * shows the spinner before loadingData, so the settings body stays hidden until the loads
     * finish.
     */
    private fun initView() {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 7955, emptyArray<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 7955, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tv_allow_user_find_tips).setText(UIHelper.mustacheFormat(R.string.View_N_AllowUsersToFindYou, "neoName", getAppName()))
        findViewById<TextView>(R.id.tv_allow_user_find_desc).setText(UIHelper.mustacheFormat(R.string.View_N_AllowUsersToFindYouDescription, "neoName", getAppName()))
        findViewById<LineHeightTextView>(R.id.tv_allow_user_call_tips).setText(UIHelper.mustacheFormat(R.string.View_N_AllowUsersToCallYou, "neoName", getAppName()))
        findViewById<TextView>(R.id.tv_allow_user_call_desc).setText(UIHelper.mustacheFormat(R.string.View_N_AllowUsersToCallYouDescription, "neoName", getAppName()))
        showLoading(true)
        loadingData()
    }

    /**
     * The name is read from the View_N_Meeting string resource, so it follows the app's current
     * resources and locale.
     */
    private fun getAppName(): String {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 7967, emptyArray<Class<*>>(), String::class.java)) {
            return MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 7967, emptyArray<Class<*>>(), String::class.java) as String
        }
        return resources.getString(R.string.View_N_Meeting)
    }

    /**
     * Holds the combined load subscription so that onDestroy can dispose it.
     */
    private var mLoadDisposable: Disposable? = null

    /**
     * Runs loadPhoneOrEmail and loadPrivacySetting together with Completable.mergeArray. The merge
     * completes after both sources complete, but errors as soon as either one errors and disposes
     * the other. The complete and error paths both end in showLoading(false) on the main thread,
     * so the body appears even when a load fails.
     */
    private fun loadingData() {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 7956, emptyArray<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 7956, emptyArray<Class<*>>(), Void.TYPE)
        } else {
            // The handlers passed to subscribe are empty because the work is done in doOnComplete
            // and doOnError. Supplying an error consumer also keeps RxJava from treating the error
            // as unhandled.
            mLoadDisposable = Completable.mergeArray(loadPhoneOrEmail(), loadPrivacySetting()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(object : Action {
                private var changeQuickRedirect: IMoss? = null

                @Throws(Exception::class)
                override fun run() {
                    if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 7990, emptyArray<Class<*>>(), Void.TYPE)) {
                        MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 7990, emptyArray<Class<*>>(), Void.TYPE)
                        return
                    }
                    NLog.info(PrivacySettingActivity.getTag(), "loadingData doOnComplete")
                    this@PrivacySettingActivity.showLoading(false)
                }
            }).doOnError(object : Consumer<Throwable> {
                private var changeQuickRedirect: IMoss? = null

                @Throws(Exception::class)
                override fun accept(throwable: Throwable) {
                    if (MossProxy.iS(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 7992, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 7992, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                        return
                    }
                    NLog.info(PrivacySettingActivity.getTag(), "loadingData doOnError")
                    this@PrivacySettingActivity.showLoading(false)
                }
            }).subscribe(Action { }, Consumer<Throwable> { })
        }
    }

    /**
     * Switches between spinner and settings body. true hides the body, shows the LoadingView and
     * starts its animation; false shows the body and hides the LoadingView.
     */
    private fun showLoading(show: Boolean) {
        if (MossProxy.iS(arrayOf<Any?>((if (show) 1 else 0).toByte()), this, changeQuickRedirect, false, 7959, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>((if (show) 1 else 0).toByte()), this, changeQuickRedirect, false, 7959, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
        } else if (show) {
            findViewById<LinearLayout>(R.id.vg_privacy_settings_body).setVisibility(View.GONE)
            findViewById<LoadingView>(R.id.view_privacy_setting_loading).setVisibility(View.VISIBLE)
            findViewById<LoadingView>(R.id.view_privacy_setting_loading).startLoading()
        } else {
            findViewById<LinearLayout>(R.id.vg_privacy_settings_body).setVisibility(View.VISIBLE)
            findViewById<LoadingView>(R.id.view_privacy_setting_loading).setVisibility(View.GONE)
        }
    }

    /**
     * Fetches the user's privacy flags and applies them to the switches on the main thread, since
     * observeOn comes before doOnSuccess. A null Privacy or a null flag counts as false, and a
     * failed fetch sets both switches to false. doOnError does not consume the error, so it still
     * reaches the merge in loadingData. ignoreElement drops the value so the result fits
     * mergeArray.
     */
    private fun loadPrivacySetting(): Completable {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 7958, emptyArray<Class<*>>(), Completable::class.java)) {
            return MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 7958, emptyArray<Class<*>>(), Completable::class.java) as Completable
        }
        return NeoBizSender.getSelfContactUserInfo().observeOn(AndroidSchedulers.mainThread()).doOnSuccess(object : Consumer<Privacy?> {
            private var changeQuickRedirect: IMoss? = null

            @Throws(Exception::class)
            override fun accept(privacy: Privacy?) {
                if (MossProxy.iS(arrayOf<Any?>(privacy), this, changeQuickRedirect, false, 7987, arrayOf<Class<*>>(Privacy::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(privacy), this, changeQuickRedirect, false, 7987, arrayOf<Class<*>>(Privacy::class.java), Void.TYPE)
                    return
                }
                NLog.info(PrivacySettingActivity.getTag(), "getSelfPrivacySetting  success: searchable: " + privacy?.is_searchable + ", callable: " + privacy?.is_callable)
                // Setting the switches here is also what first attaches their listeners, through
                // checkAllowSearch and checkAllowCall.
                this@PrivacySettingActivity.checkAllowSearch(privacy?.is_searchable ?: false)
                this@PrivacySettingActivity.checkAllowCall(privacy?.is_callable ?: false)
            }
        }).doOnError(object : Consumer<Throwable> {
            private var changeQuickRedirect: IMoss? = null

            @Throws(Exception::class)
            override fun accept(throwable: Throwable) {
                if (MossProxy.iS(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 7989, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(throwable), this, changeQuickRedirect, false, 7989, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                    return
                }
                NLog.info(PrivacySettingActivity.getTag(), "getSelfPrivacySetting failed: $throwable, use default false")
                this@PrivacySettingActivity.checkAllowSearch(false)
                this@PrivacySettingActivity.checkAllowCall(false)
            }
        }).ignoreElement()
    }

    /**
     * Wraps PhoneOrEmailSubscriber in a Single and shows the result on the main thread. Failures
     * are logged through PhoneOrEmailErrorLogger. As in loadPrivacySetting, the error still
     * propagates and ends the merged load early.
     */
    private fun loadPhoneOrEmail(): Completable {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 7957, emptyArray<Class<*>>(), Completable::class.java)) {
            return MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 7957, emptyArray<Class<*>>(), Completable::class.java) as Completable
        }
        return Single.create(PhoneOrEmailSubscriber).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(object : Consumer<NeoMineContact.MineInfo> {
            private var changeQuickRedirect: IMoss? = null

            @Throws(Exception::class)
            override fun accept(mineInfo: NeoMineContact.MineInfo) {
                if (MossProxy.iS(arrayOf<Any?>(mineInfo), this, changeQuickRedirect, false, 7983, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(mineInfo), this, changeQuickRedirect, false, 7983, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)
                    return
                }
                this@PrivacySettingActivity.setPhoneOrEmailText(mineInfo)
            }
        }).doOnError(PhoneOrEmailErrorLogger).ignoreElement()
    }

    /**
     * Prefers the phone number: a non-empty phoneNumber is shown, formatted with the country code.
     * Otherwise the email is shown, or empty text when email is null. E.g. an empty phoneNumber
     * with an email set shows the email unchanged.
     */
    private fun setPhoneOrEmailText(mineInfo: NeoMineContact.MineInfo) {
        if (MossProxy.iS(arrayOf<Any?>(mineInfo), this, changeQuickRedirect, false, 7960, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(mineInfo), this, changeQuickRedirect, false, 7960, arrayOf<Class<*>>(NeoMineContact.MineInfo::class.java), Void.TYPE)
            return
        }
        if (!TextUtils.isEmpty(mineInfo.phoneNumber)) {
            val lineHeightTextView = findViewById<LineHeightTextView>(R.id.tv_phone_or_email)
            val countryCode = mineInfo.countryCode
            val phoneNumber = mineInfo.phoneNumber
            lineHeightTextView.setText(formatPhoneNumber(countryCode, phoneNumber))
            return
        }
        val textView = findViewById<LineHeightTextView>(R.id.tv_phone_or_email)
        val email = mineInfo.email
        textView.setText(email ?: "")
    }

    /**
     * Builds the phone text. An empty or null number gives "". An empty or null code gives the
     * bare number. Otherwise the result is "+", the code, a space and the number; e.g. code "1"
     * with number "5550100" gives "+1 5550100".
     */
    private fun formatPhoneNumber(code: String?, number: String?): String {
        return if (MossProxy.iS(arrayOf<Any?>(code, number), this, changeQuickRedirect, false, 7961, arrayOf<Class<*>>(String::class.java, String::class.java), String::class.java)) {
            MossProxy.aD(arrayOf<Any?>(code, number), this, changeQuickRedirect, false, 7961, arrayOf<Class<*>>(String::class.java, String::class.java), String::class.java) as String
        } else if (TextUtils.isEmpty(number)) {
            ""
        } else if (TextUtils.isEmpty(code)) {
            // number cannot be null here, because the isEmpty branch above already returned "" for
            // null.
            number!!
        } else {
            "+" + code + " " + number
        }
    }

    /**
     * Only the close button is wired here, and it finishes the activity. The switch listeners are
     * attached later by checkAllowSearch and checkAllowCall.
     */
    private fun setListener() {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 7962, emptyArray<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 7962, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        findViewById<ImageView>(R.id.iv_privacy_setting_close).setOnClickListener(object : View.OnClickListener {
            private var changeQuickRedirect: IMoss? = null

            override fun onClick(view: View?) {
                if (MossProxy.iS(arrayOf<Any?>(view), this, changeQuickRedirect, false, 8001, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(view), this, changeQuickRedirect, false, 8001, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                } else {
                    this@PrivacySettingActivity.finish()
                }
            }
        })
    }

    // Dispatches super calls for patched methods, matched by the hash of the method name
    private fun proxySuper5ed5(methodName: String, args: Array<out Any?>): Any? {
        if (methodName.hashCode() != -151319751) {
            return null
        }
        super.onCreate(args[0] as Bundle?)
        return null
    }

    /**
     * Same onTrace entry and exit pairing as onCreate, around the superclass call.
     */
    public override fun onResume() {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.PrivacySettingActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.PrivacySettingActivity", "onResume", false)
    }

    /**
     * Disposing the load stops its callbacks from running showLoading and the switch setters after
     * the activity is destroyed. The ?. skips the call when loadingData took the MossProxy branch
     * and stored nothing.
     */
    override fun onDestroy() {
        mLoadDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Same onTrace entry and exit pairing as onCreate, around the superclass call.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.PrivacySettingActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
        ActivityAgent.onTrace("com.norriren.meeting.app.main.app.detail.PrivacySettingActivity", "onWindowFocusChanged", false)
    }
}
