package com.bytedance.ee.bear.doceditor.toolbar;

import java.util.List;

/**
 * Shows the toolbar items that the page set; toolbarCallback replies to the page on a tap.
 */
public interface JsSetToolbarCallback {
    void setToolbars(List<ToolbarModel.ToolbarItem> items, ToolbarCallback toolbarCallback);
}
