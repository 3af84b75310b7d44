/*
 * Handles the reply to a meeting-card share. If the reply lists banned group ids, it builds a
 * message that names those groups and posts FailedInvitationRunnable to the UI thread. Otherwise
 * it closes the share dialog and, when targetUserPermissions is ALL, shows an invitation-sent
 * toast. Either way the note text is then sent to chatIdList. On error it may show a failure
 * toast.
 */
package com.ss.android.vc.meeting.module.share

import android.text.TextUtils
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.norriren.component.ui.toast.LKUIToast
import com.ss.android.callback.UICallbackExecutor
import com.ss.android.lark.utils.UIHelper
import com.ss.android.vc.R
import com.ss.android.vc.common.log.Logger
import com.ss.android.vc.dependency.VideoChatModuleDependency
import com.ss.android.vc.entity.ShareCardResponse
import com.ss.android.vc.net.request.IVcGetDataCallback
import com.ss.android.vc.net.request.VcErrorResult

/*
 * 分享视频会议卡片回调
 */
class ShareCardCallback(val view: VideoChatShareView,
                        private val chatIdList: ArrayList<String>,
                        private val noteText: String?) : IVcGetDataCallback<ShareCardResponse> {

    override fun onSuccess(data: ShareCardResponse?) {
        if (MossProxy.iS(arrayOf<Any?>(data), this, changeQuickRedirect, false, 40716, arrayOf<Class<*>>(ShareCardResponse::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(data), this, changeQuickRedirect, false, 40716, arrayOf<Class<*>>(ShareCardResponse::class.java), Void.TYPE)
            return
        }
        Logger.i(view.TAG, "shareVideoChat success")
        // A null reply, a null list or an empty list all take the else branch and count as full
        // success.
        if (data != null && data.bannedGroupIds != null && data.bannedGroupIds.size > 0) {
            // This stays empty when the chat dependency is missing or when no banned id resolves
            // to a chat with a name. The message is still built in that case, with an empty
            // group_name.
            var groupName = ""
            val chatDependency = VideoChatModuleDependency.getChatDependency()
            chatDependency?.let {
                val nameBuilder = StringBuilder()
                for (groupId in data.bannedGroupIds) {
                    val openChat = it.getChatById(groupId)
                    if (openChat != null && !TextUtils.isEmpty(openChat.name)) {
                        nameBuilder.append(openChat.name).append("、")
                    }
                }
                // Each name is followed by the one-character separator, so dropping the last
                // character removes the trailing one. For names A and B the builder holds "A、B、"
                // with length 4, which gives "A、B".
                val length = nameBuilder.length
                if (length > 0) {
                    groupName = nameBuilder.substring(0, length - 1)

                }
            }
            val map = HashMap<String,String>()
            // group_count counts every banned id, including ids whose names were not found, so it
            // can be larger than the number of names listed.
            map["group_count"] = data.bannedGroupIds.size.toString()
            map["group_name"] = groupName
            val message = UIHelper.mustacheFormat(R.string.View_M_BannedFromPostingGroupCountGroupNameBraces, map)
            UICallbackExecutor.runOnUiThread(FailedInvitationRunnable(this, message))
        } else {
            view.dependency.dismissDialog()
            if (data?.targetUserPermissions == ShareCardResponse.TargetUserPermissions.ALL) {
                LKUIToast.show(view.rootView.context, R.string.View_M_InvitationSent)
            }
        }
        // This runs after both branches, so the note is still sent to every chat in chatIdList
        // even when some groups were banned.
        view.sendNoteMessage(chatIdList, noteText)
    }

    override fun onError(err: VcErrorResult?) {
        if (MossProxy.iS(arrayOf<Any?>(err), this, changeQuickRedirect, false, 40718, arrayOf<Class<*>>(VcErrorResult::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(err), this, changeQuickRedirect, false, 40718, arrayOf<Class<*>>(VcErrorResult::class.java), Void.TYPE)
            return
        }
        Logger.i(view.TAG, "shareVideoChat onError: $err")
        // A toast appears only if none has already been shown for this error and its msgInfo has
        // is_show set.
        if (!err!!.isToastShown && err.msgInfo.is_show) {
            LKUIToast.show(view.rootView.context, R.string.View_M_FailedShareLink)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

}
