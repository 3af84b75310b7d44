/*
 * Hands out a photo editor module, building a new instance on every call.
 */
package com.norriren.meeting.integrator.provider;

import com.ss.android.lark.photoeditor.LarkPhotoEditorModule;

public class LarkPhotoEditorModuleProvider {

    public static LarkPhotoEditorModule getLarkPhotoEditorModule() {
        return new LarkPhotoEditorModule();
    }

}
