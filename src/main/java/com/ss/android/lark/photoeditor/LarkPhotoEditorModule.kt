/*
 * Passes the context, fragment, image path, result path and request code unchanged to
 * PhotoEditorLauncher.launch, and holds no state of its own.
 */
package com.ss.android.lark.photoeditor

import android.content.Context
import android.support.v4.app.Fragment

class LarkPhotoEditorModule {

    /**
      * 启动编辑器
      */
    fun launchEditor(context: Context, fragment: Fragment, imagePath: String,
                     resultPath: String, requestCode: Int){
        PhotoEditorLauncher.launch(context,fragment,imagePath,resultPath,requestCode)
    }

    companion object

}
