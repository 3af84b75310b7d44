/*
 * Runs the screen where a user links or unlinks a livestream-platform account through TiktokUtils
 * and VcBizService. onCreate inflates the layout and calls init. init wires three controls and
 * draws the linked or unlinked panel from the state cached in TiktokUtils, then asks the server
 * for binding info. The server reply rewrites the TiktokUtils state, re-enables the controls and
 * redraws the panel. Each method first offers its call to MossProxy with a fixed numeric id, and
 * each user action sends a NeoHitPointEvent under "vc_user_center".
 */
package com.norriren.meeting.app.main.app.livestream

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.meeting.app.main.MainModule
import com.norriren.meeting.app.main.app.detail.NeoBaseDetailActivity
import com.norriren.meeting.statistics.NeoHitPointEvent
import com.norriren.meeting.utils.NLog
import com.norriren.meeting.utils.TiktokUtils
import com.norriren.meeting.utils.throttle.AbsThrottleClickListener
import com.ss.android.callback.Entity.ErrorResult
import com.ss.android.callback.IGetDataCallback
import com.ss.android.lark.main.R
import com.ss.android.lark.pb.videoconference.v1.LiveBindingData
import com.ss.android.lark.pb.videoconference.v1.VideoChatStreamBindingRequest
import com.ss.android.vc.common.utils.VCDialogUtils
import com.ss.android.vc.common.utils.VCToastUtils
import com.ss.android.vc.common.widget.LineHeightTextView
import com.ss.android.vc.net.service.VcBizService

/**
 * Every method and anonymous callback below opens with the same gate. When MossProxy.iS returns
 * true for the method's id and parameter types, the same arguments go to MossProxy.aD, and the
 * rest of the body is skipped.
 */
class LivestreamAccountActivity : NeoBaseDetailActivity() {

    /**
     * Tag for the NLog.debug lines written by init and by the two panel-drawing methods.
     */
    private val TAG = "LivestreamAccountActivity"

    /**
     * Traces entry and exit through ActivityAgent. It builds the screen only when the gate at id
     * 8141 does not take the call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace(
            "com.norriren.meeting.app.main.app.livestream.LivestreamAccountActivity",
            "onCreate",
            true
        )
        // The gate passes the Bundle together with its class, so the arguments and parameter types
        // match the one-parameter void signature.
        if (MossProxy.iS(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                8141,
                arrayOf<Class<*>>(
                    Bundle::class.java
                ),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOf(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                8141,
                arrayOf<Class<*>>(
                    Bundle::class.java
                ),
                Void.TYPE
            )
            // Closes the trace that was opened at the top of the method. Without it, the early
            // return would leave an entry trace with no matching exit.
            ActivityAgent.onTrace(
                "com.norriren.meeting.app.main.app.livestream.LivestreamAccountActivity",
                "onCreate",
                false
            )
            return
        }
        // The order matters: super.onCreate comes first, then setContentView, then init. init
        // looks up views by id, and those lookups only find views once the layout is set.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_livestream_account_info)
        init()
        // The "display" event is sent only after init has run, so it is never recorded when the
        // gate took over creation.
        NeoHitPointEvent.create().setActionName("display").put("from_source", "livestream_platform")
            .send("vc_user_center")
        ActivityAgent.onTrace(
            "com.norriren.meeting.app.main.app.livestream.LivestreamAccountActivity",
            "onCreate",
            false
        )
    }

    /**
     * Attaches listeners to the close button, the associate button and the linked-account
     * container. It then shows a provisional panel from cached TiktokUtils state and starts
     * getBindingInfo to confirm that state with the server.
     */
    private fun init() {
        if (MossProxy.iS(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                8142,
                arrayOfNulls(
                    0
                ),
                Void.TYPE
            )
        ) {
            MossProxy.aD(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                8142,
                arrayOfNulls(0),
                Void.TYPE
            )
            return
        }
        // The close icon records a "back" event and then finishes the activity.
        findViewById<ImageView>(R.id.iv_mine_page_close).setOnClickListener(object : View.OnClickListener {
            // Each anonymous callback has its own changeQuickRedirect field and passes itself as
            // the target. Its gate is therefore separate from the activity's companion field.
            var changeQuickRedirect: IMoss? = null
            override fun onClick(v: View?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(
                            v
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        8156,
                        arrayOf<Class<*>>(
                            View::class.java
                        ),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(
                            v
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        8156,
                        arrayOf<Class<*>>(
                            View::class.java
                        ),
                        Void.TYPE
                    )
                    return
                }
                // The event is sent before finish(), so leaving the screen through this icon is
                // always recorded unless the gate at 8156 took the click.
                NeoHitPointEvent.create()
                    .setActionName("back")
                    .put("from_source", "livestream_platform")
                    .send("vc_user_center")
                finish()
            }
        })
        // The associate button starts platform authorization. It is disabled at startup when no
        // account is cached, and the binding-info callbacks re-enable it.
        findViewById<Button>(R.id.livestream_associate).setOnClickListener(object : AbsThrottleClickListener() {
            var changeQuickRedirect: IMoss? = null
            override fun onThrottleClick(v: View?) {
                if (MossProxy.iS(
                        arrayOf<Any?>(
                            v
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        8157,
                        arrayOf<Class<*>>(
                            View::class.java
                        ),
                        Void.TYPE
                    )
                ) {
                    MossProxy.aD(
                        arrayOf<Any?>(
                            v
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        8157,
                        arrayOf<Class<*>>(
                            View::class.java
                        ),
                        Void.TYPE
                    )
                    return
                }
                // The "associate" event is recorded when the tap happens, before the outcome is
                // known. The outcome is recorded separately as "success" or "fail" under
                // "account_associate_result".
                NeoHitPointEvent.create()
                    .setActionName("associate")
                    .put("from_source", "livestream_platform")
                    .send("vc_user_center")
                // Authorizes with the SETTING source. The result comes back through exactly one of
                // the four callbacks below; two of them report that the platform app cannot be
                // used, and two report the auth result.
                TiktokUtils.authorize(
                    this@LivestreamAccountActivity,
                    TiktokUtils.AuthSource.SETTING,
                    object : TiktokUtils.ITikTokAuth {
                        var changeQuickRedirect: IMoss? = null
                        // The platform app is absent. The user only sees a toast, and neither the
                        // UI nor the stored state changes.
                        override fun onUninstalled() {
                            if (MossProxy.iS(
                                    arrayOfNulls(0),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    8158,
                                    arrayOfNulls<Class<*>>(0),
                                    Void.TYPE
                                )
                            ) {
                                MossProxy.aD(
                                    arrayOfNulls(0),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    8158,
                                    arrayOfNulls(0),
                                    Void.TYPE
                                )
                                return
                            }
                            // The toast text comes from TiktokUtils.getPlatformName applied to the
                            // string resource, not from the resource directly.
                            VCToastUtils.showToast(
                                TiktokUtils.getPlatformName(R.string.View_G_DownloadPlatformFirst)
                            )
                        }

                        // The installed platform app is too old. Only a prompt to update is shown.
                        override fun onLowVersionInstalled() {
                            if (MossProxy.iS(
                                    arrayOfNulls(0),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    8159,
                                    arrayOfNulls<Class<*>>(0),
                                    Void.TYPE
                                )
                            ) {
                                MossProxy.aD(
                                    arrayOfNulls(0),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    8159,
                                    arrayOfNulls(0),
                                    Void.TYPE
                                )
                                return
                            }
                            VCToastUtils.showToast(
                                TiktokUtils.getPlatformName(R.string.View_G_UpdatePlatformToUse)
                            )
                        }

                        // Authorization succeeded. The screen switches to the linked panel right
                        // away and does not call getBindingInfo again.
                        override fun onAuthSuccess() {
                            if (MossProxy.iS(
                                    arrayOfNulls(0),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    8160,
                                    arrayOfNulls<Class<*>>(0),
                                    Void.TYPE
                                )
                            ) {
                                MossProxy.aD(
                                    arrayOfNulls(0),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    8160,
                                    arrayOfNulls(0),
                                    Void.TYPE
                                )
                                return
                            }
                            VCToastUtils.showToast(R.string.View_M_AccountAssociated)
                            // showAssociateUI shows whatever TiktokUtils.getAccessToken returns at
                            // this moment as the nickname.
                            showAssociateUI()
                            NeoHitPointEvent.create().setActionName("success")
                                .put("from_source", "account_associate_result").send("vc_user_center")
                        }

                        // Authorization failed. The event and toast are the only effects, and the
                        // unlinked panel stays as it was.
                        override fun onAuthFailed() {
                            if (MossProxy.iS(
                                    arrayOfNulls(0),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    8161,
                                    arrayOfNulls<Class<*>>(0),
                                    Void.TYPE
                                )
                            ) {
                                MossProxy.aD(
                                    arrayOfNulls(0),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    8161,
                                    arrayOfNulls(0),
                                    Void.TYPE
                                )
                                return
                            }
                            NeoHitPointEvent.create().setActionName("fail")
                                .put("from_source", "account_associate_result").send("vc_user_center")
                            VCToastUtils.showToast(R.string.View_M_AccountNotAssociated)
                        }
                    })
            }
        })

        // Tapping the linked-account container starts unlinking. It is disabled at startup when an
        // account is cached, until getBindingInfo answers.
        findViewById<LinearLayout>(R.id.tiktok_associate_container)
            .setOnClickListener(object : AbsThrottleClickListener() {
                var changeQuickRedirect: IMoss? = null
                override fun onThrottleClick(v: View?) {
                    if (MossProxy.iS(
                            arrayOf<Any?>(
                                v
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            8162,
                            arrayOf<Class<*>>(
                                View::class.java
                            ),
                            Void.TYPE
                        )
                    ) {
                        MossProxy.aD(
                            arrayOf<Any?>(
                                v
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            8162,
                            arrayOf<Class<*>>(
                                View::class.java
                            ),
                            Void.TYPE
                        )
                        return
                    }
                    NeoHitPointEvent.create()
                        .setActionName("account_disassociate")
                        .put("from_source", "livestream_platform")
                        .send("vc_user_center")
                    // Because of the safe calls, a null dependency or a null videoChatDependency
                    // does not count as living, and the dialog is shown.
                    val dependency = MainModule.getDependency()
                    // An account cannot be dissociated while a livestream is running
                    if (dependency?.videoChatDependency?.isLiving == true) {
                        VCToastUtils.showToast(R.string.View_M_LivestreamingCantDissociate)
                        return
                    }
                    // The server request is not sent here; only the dialog's approve button sends
                    // it.
                    showDisassociateDialog()
                }
            })
        // The first panel comes from the local cache so the screen is not blank. Each branch
        // disables the control that would change the binding until the server reply from
        // getBindingInfo re-enables it.
        if (TiktokUtils.isBoundToTikTok()) {
            NLog.debug(TAG, "[Tiktok] [onResume] authorized, nickName = " + TiktokUtils.getAccessToken())
            showAssociateUI()
            // A tap on unlink during this window would use the cached open id and binding type
            // before the server has confirmed them.
            findViewById<LinearLayout>(R.id.tiktok_associate_container).isEnabled = false
            getBindingInfo()
        } else {
            NLog.debug(TAG, "[Tiktok] [onResume] not authorized")
            showNonAssociateUI()
            // A tap on associate stays blocked in the same way until the binding-info request
            // finishes, whether it succeeds or fails.
            findViewById<Button>(R.id.livestream_associate).isEnabled = false
            getBindingInfo()
        }
    }

    /**
     * Shows a confirm dialog for unlinking. Decline only closes it, and approve sends an UNBIND
     * request whose success clears the local account state.
     */
    private fun showDisassociateDialog() {
        if (MossProxy.iS(arrayOfNulls(0), this, changeQuickRedirect, false, 8143, arrayOfNulls(0), Void.TYPE)) {
            MossProxy.aD(arrayOfNulls(0), this, changeQuickRedirect, false, 8143, arrayOfNulls(0), Void.TYPE)
        } else {
            // Both dialog texts go through TiktokUtils.getPlatformName, like the toasts in init.
            val bodyText = TiktokUtils.getPlatformName(R.string.View_G_DissociatePlatformAccountQuestion)
            val tipText = TiktokUtils.getPlatformName(R.string.View_G_DissociatePlatformAccountInfo)
            VCDialogUtils.showWithTitleMessage(
                this,
                bodyText,
                3,
                tipText,
                R.string.View_G_DeclineButton,
                object : DialogInterface.OnClickListener {
                    // Decline handler: it records "decline" and dismisses the dialog. The binding
                    // and the UI are untouched.
                    var changeQuickRedirect: IMoss? = null
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        if (MossProxy.iS(
                                arrayOf(dialog, which),
                                this,
                                changeQuickRedirect,
                                false,
                                8163,
                                arrayOf<Class<*>>(
                                    DialogInterface::class.java, Integer.TYPE
                                ),
                                Void.TYPE
                            )
                        ) {
                            MossProxy.aD(
                                arrayOf(dialog, which),
                                this,
                                changeQuickRedirect,
                                false,
                                8163,
                                arrayOf<Class<*>>(
                                    DialogInterface::class.java, Integer.TYPE
                                ),
                                Void.TYPE
                            )
                        } else {
                            NeoHitPointEvent.create()
                                .setActionName("decline")
                                .put("from_source", "account_disassociate")
                                .send("vc_user_center")
                            dialog.dismiss()
                        }
                    }
                },
                R.string.View_G_ApproveButton,
                object : DialogInterface.OnClickListener {
                    // Approve handler: it records "approve" and sends the unbind request. The
                    // local state changes only in the success callback.
                    var changeQuickRedirect: IMoss? = null
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        if (MossProxy.iS(
                                arrayOf(dialog, which),
                                this,
                                changeQuickRedirect,
                                false,
                                8164,
                                arrayOf<Class<*>>(
                                    DialogInterface::class.java, Integer.TYPE
                                ),
                                Void.TYPE
                            )
                        ) {
                            MossProxy.aD(
                                arrayOf(dialog, which),
                                this,
                                changeQuickRedirect,
                                false,
                                8164,
                                arrayOf<Class<*>>(
                                    DialogInterface::class.java, Integer.TYPE
                                ),
                                Void.TYPE
                            )
                            return
                        }
                        NeoHitPointEvent.create().setActionName("approve")
                            .put("from_source", "account_disassociate").send("vc_user_center")
                        // The open id and binding type come from TiktokUtils, which getBindingInfo
                        // last filled from the server. The second argument is passed as null for
                        // an unbind.
                        VcBizService.bindLiveStream(
                            MainModule.getDependency().getAccountDependency().getUserId(),
                            null,
                            TiktokUtils.getOpenId(),
                            TiktokUtils.getBindingType(),
                            VideoChatStreamBindingRequest.BINDING_ACTION.UNBIND,
                            object : IGetDataCallback<LiveBindingData.LiveAccountData?> {
                                var changeQuickRedirect: IMoss? = null
                                // Forwards the reply to handleAccountData, which has its own gate
                                // id 8165, separate from this method's 8166.
                                override fun onSuccess(data: LiveBindingData.LiveAccountData?) {
                                    if (MossProxy.iS(
                                            arrayOf<Any?>(
                                                data
                                            ),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            8166,
                                            arrayOf<Class<*>>(
                                                Any::class.java
                                            ),
                                            Void.TYPE
                                        )
                                    ) {
                                        MossProxy.aD(
                                            arrayOf<Any?>(
                                                data
                                            ),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            8166,
                                            arrayOf<Class<*>>(
                                                Any::class.java
                                            ),
                                            Void.TYPE
                                        )
                                        return
                                    }
                                    handleAccountData(data)
                                }

                                // The returned data is not read here. Any successful UNBIND reply
                                // leads to the same reset.
                                private fun handleAccountData(data: LiveBindingData.LiveAccountData?) {
                                    if (MossProxy.iS(
                                            arrayOf<Any?>(data),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            8165,
                                            arrayOf<Class<*>>(
                                                LiveBindingData.LiveAccountData::class.java
                                            ),
                                            Void.TYPE
                                        )
                                    ) {
                                        MossProxy.aD(
                                            arrayOf<Any?>(data),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            8165,
                                            arrayOf<Class<*>>(
                                                LiveBindingData.LiveAccountData::class.java
                                            ),
                                            Void.TYPE
                                        )
                                    } else {
                                        NeoHitPointEvent.create()
                                            .setActionName("success")
                                            .put("from_source", "account_disassociate_result")
                                            .send("vc_user_center")
                                        // Tells the live-binding dependency about the change, so
                                        // code outside this screen can react to the unbind.
                                        MainModule.getDependency().getLiveBindingDependency().onBindingChanged()
                                        VCToastUtils.showToast(R.string.View_M_AccountDissociated)
                                        // The access token and open id are reset in TiktokUtils
                                        // before the panel is redrawn. showNonAssociateUI then
                                        // clears the nickname view on its own.
                                        TiktokUtils.setAccessToken("")
                                        TiktokUtils.setOpenId("")
                                        showNonAssociateUI()
                                    }
                                }

                                // On failure only the "fail" event is sent. No toast is shown, the
                                // linked panel stays, and the cached TiktokUtils values are kept.
                                override fun onError(errorResult: ErrorResult) {
                                    if (MossProxy.iS(
                                            arrayOf<Any?>(
                                                errorResult
                                            ),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            8167,
                                            arrayOf<Class<*>>(
                                                ErrorResult::class.java
                                            ),
                                            Void.TYPE
                                        )
                                    ) {
                                        MossProxy.aD(
                                            arrayOf<Any?>(
                                                errorResult
                                            ),
                                            this,
                                            changeQuickRedirect,
                                            false,
                                            8167,
                                            arrayOf<Class<*>>(
                                                ErrorResult::class.java
                                            ),
                                            Void.TYPE
                                        )
                                    } else {
                                        NeoHitPointEvent.create().setActionName("fail")
                                            .put("from_source", "account_disassociate_result").send("vc_user_center")
                                    }
                                }
                            })
                    }
                },
                true
            )
        }
    }

    /**
     * Shows the unlinked container, hides the linked one and empties the nickname view. It does
     * nothing when the layout has no tiktok_associate_container.
     */
    private fun showNonAssociateUI() {
        if (MossProxy.iS(arrayOfNulls(0), this, changeQuickRedirect, false, 8144, arrayOfNulls(0), Void.TYPE)) {
            MossProxy.aD(arrayOfNulls(0), this, changeQuickRedirect, false, 8144, arrayOfNulls(0), Void.TYPE)
        } else if (findViewById<View>(R.id.tiktok_associate_container) != null) {
            NLog.debug(TAG, "[Tiktok] [showNonAssociateUI]")
            findViewById<LinearLayout>(R.id.tiktok_non_associated_container).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.tiktok_associate_container).visibility =
                View.GONE
            findViewById<LineHeightTextView>(R.id.tiktok_nickname).text = ""
        }
    }

    /**
     * The mirror of showNonAssociateUI. It shows the linked container and fills the nickname view
     * from TiktokUtils.getAccessToken. It is also a no-op when tiktok_associate_container is
     * absent from the layout.
     */
    private fun showAssociateUI() {
        if (MossProxy.iS(arrayOfNulls(0), this, changeQuickRedirect, false, 8145, arrayOfNulls(0), Void.TYPE)) {
            MossProxy.aD(arrayOfNulls(0), this, changeQuickRedirect, false, 8145, arrayOfNulls(0), Void.TYPE)
        } else if (findViewById<View>(R.id.tiktok_associate_container) != null) {
            NLog.debug(TAG, "[Tiktok] [showAssociateUI] nickName = " + TiktokUtils.getAccessToken())
            findViewById<LinearLayout>(R.id.tiktok_associate_container).visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.tiktok_non_associated_container).visibility =
                View.GONE
            findViewById<LineHeightTextView>(R.id.tiktok_nickname).text = TiktokUtils.getAccessToken()
        }
    }

    /**
     * Fetches the current user's live binding from the server. Both callbacks re-enable the two
     * controls that init disabled; on success the cached TiktokUtils state is also replaced and
     * the panel redrawn.
     */
    private fun getBindingInfo() {
        if (MossProxy.iS(arrayOfNulls(0), this, changeQuickRedirect, false, 8146, arrayOfNulls(0), Void.TYPE)) {
            MossProxy.aD(arrayOfNulls(0), this, changeQuickRedirect, false, 8146, arrayOfNulls(0), Void.TYPE)
            return
        }
        VcBizService.getBindingInfo(
            MainModule.getDependency().getAccountDependency().getUserId(),
            object : IGetDataCallback<LiveBindingData.LiveAccountData?> {
                var changeQuickRedirect: IMoss? = null
                // Hands the reply to handleAccountData, which is gated under id 8152.
                override fun onSuccess(data: LiveBindingData.LiveAccountData?) {
                    if (MossProxy.iS(
                            arrayOf<Any?>(
                                data
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            8153,
                            arrayOf<Class<*>>(
                                Any::class.java
                            ),
                            Void.TYPE
                        )
                    ) {
                        MossProxy.aD(
                            arrayOf<Any?>(
                                data
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            8153,
                            arrayOf<Class<*>>(
                                Any::class.java
                            ),
                            Void.TYPE
                        )
                        return
                    }
                    handleAccountData(data)
                }

                // The server reply is the source of truth. nick_name, binding_id and binding_type
                // each overwrite the cached value, and with null data each setter receives null.
                private fun handleAccountData(data: LiveBindingData.LiveAccountData?) {
                    if (MossProxy.iS(
                            arrayOf<Any?>(data),
                            this,
                            changeQuickRedirect,
                            false,
                            8152,
                            arrayOf<Class<*>>(
                                LiveBindingData.LiveAccountData::class.java
                            ),
                            Void.TYPE
                        )
                    ) {
                        MossProxy.aD(
                            arrayOf<Any?>(data),
                            this,
                            changeQuickRedirect,
                            false,
                            8152,
                            arrayOf<Class<*>>(
                                LiveBindingData.LiveAccountData::class.java
                            ),
                            Void.TYPE
                        )
                        return
                    }
                    // nick_name is stored through setAccessToken. That is the value
                    // showAssociateUI later shows in the nickname view.
                    TiktokUtils.setAccessToken(data?.nick_name)
                    TiktokUtils.setOpenId(data?.binding_id)
                    TiktokUtils.setBindingType(data?.binding_type)
                    // Both controls are enabled before the redraw, so after the reply the user can
                    // use whichever panel ends up visible.
                    findViewById<LinearLayout>(R.id.tiktok_associate_container).isEnabled = true
                    findViewById<Button>(R.id.livestream_associate).isEnabled = true
                    // The panel is chosen again from the freshly stored state. It can flip from
                    // the provisional panel that init showed from the cache.
                    if (TiktokUtils.isBoundToTikTok()) {
                        showAssociateUI()
                    } else {
                        showNonAssociateUI()
                    }
                }

                // On error the controls are unlocked, but the cached state and the provisional
                // panel from init are left as they were.
                override fun onError(errorResult: ErrorResult) {
                    if (MossProxy.iS(
                            arrayOf<Any?>(
                                errorResult
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            8154,
                            arrayOf<Class<*>>(
                                ErrorResult::class.java
                            ),
                            Void.TYPE
                        )
                    ) {
                        MossProxy.aD(
                            arrayOf<Any?>(
                                errorResult
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            8154,
                            arrayOf<Class<*>>(
                                ErrorResult::class.java
                            ),
                            Void.TYPE
                        )
                        return
                    }
                    findViewById<LinearLayout>(R.id.tiktok_associate_container).isEnabled = true
                    findViewById<Button>(R.id.livestream_associate).isEnabled = true
                }
            })
    }

    /**
     * Only adds ActivityAgent entry and exit traces around the base onResume; it has no gate.
     */
    public override fun onResume() {
        ActivityAgent.onTrace(
            "com.norriren.meeting.app.main.app.livestream.LivestreamAccountActivity",
            "onResume",
            true
        )
        super.onResume()
        ActivityAgent.onTrace(
            "com.norriren.meeting.app.main.app.livestream.LivestreamAccountActivity",
            "onResume",
            false
        )
    }

    /**
     * Only adds ActivityAgent entry and exit traces around the base onWindowFocusChanged.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace(
            "com.norriren.meeting.app.main.app.livestream.LivestreamAccountActivity",
            "onWindowFocusChanged",
            true
        )
        super.onWindowFocusChanged(hasFocus)
        ActivityAgent.onTrace(
            "com.norriren.meeting.app.main.app.livestream.LivestreamAccountActivity",
            "onWindowFocusChanged",
            false
        )
    }

    companion object {
        // Hotfix hook; when a patch is installed, methods are redirected through MossProxy
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
