package com.bytedance.ee.bear.doceditor.editor;

import android.webkit.ValueCallback;

/**
 * The doc editor as its users see it: content in and out, style, place holder, toolbar and link
 * handling.
 */
public interface IWebEditor {
    void hasModify(ValueCallback<Boolean> valueCallback);

    void clear();

    void setCustomStyle(WebEditorStyle webEditorStyle);

    void setPlaceHolder(String placeHolder);

    void bindEditorToolbar(WebEditorToolbar webEditorToolbar);

    void setOnUrlLoadingCallback(OnUrlLoadingCallback onUrlLoadingCallback);

    void setContent(String content);

    void getText(ValueCallback<String> valueCallback);

    void getHtmlText(ValueCallback<String> valueCallback);

    void setData(String data);

    void getData(ValueCallback<String> valueCallback);

    void setEditable(boolean editable);
}
