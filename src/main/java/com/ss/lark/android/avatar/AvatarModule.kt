/*
 * Gives access to avatar features. Building an AvatarModule stores its dependency in a companion
 * field that getSharedDependency reads. editAvatar opens an avatar preview with an edit-photo
 * title and a chatter update API. loadAvatar draws an avatar key into an image view.
 */
package com.ss.lark.android.avatar

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.ss.android.lark.image.ImageLoader
import com.ss.android.lark.image.resource.ResourceImage
import com.ss.android.lark.utils.UIHelper
import com.ss.lark.android.avatar.dependency.IAvatarModuleDependency
import com.ss.lark.android.avatar.launcher.AvatarPreviewLauncher
import com.ss.lark.android.avatar.updateapi.ChatterAvatarUpdateAPI
import com.ss.lark.android.avatar.updateapi.IUpdateAvatarAPI

class AvatarModule(private val dependency: IAvatarModuleDependency) {

    init {
        // Each new instance overwrites the shared dependency, so the last module built wins;
        // before any is built, getSharedDependency returns null.
        sharedDependency = dependency
    }

    /**
     * The title comes from the edit-profile-photo string resource and the API is always a new
     * ChatterAvatarUpdateAPI, while url and imageView pass straight through to the launcher.
     */
    fun editAvatar(context: Context, url: String, imageView: View) {
        // 配置资源
        var title = UIHelper.getString(R.string.View_N_EditProfilePhoto)
        var api: IUpdateAvatarAPI?
        api = ChatterAvatarUpdateAPI()

        launchAvatarPreview(context, url, imageView, title, api)
    }

    /**
     * Shows the avatar of the given key in the view, when the view is an image view.
     */
    fun loadAvatar(context: Context, avatarKey: String?, avatarView: View) {
        // Views that are not an ImageView, and null or empty keys, are skipped, so the view keeps
        // whatever it already shows.
        if (avatarView is ImageView && !avatarKey.isNullOrEmpty()) {
            ImageLoader.requestCreatorFor(context).load(ResourceImage(avatarKey)).into(avatarView)
        }
    }

    private fun launchAvatarPreview(context: Context, url: String, imageView: View, title: String, api: IUpdateAvatarAPI?) {
        AvatarPreviewLauncher.launch(context, url, imageView, title, api)
    }

    companion object {
        private var sharedDependency: IAvatarModuleDependency? = null

        fun getSharedDependency(): IAvatarModuleDependency? {
            return sharedDependency
        }
    }
}
