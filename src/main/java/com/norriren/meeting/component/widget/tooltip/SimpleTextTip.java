/*
 * Subclass of the pointer popup with only a protected constructor.
 */
package com.norriren.meeting.component.widget.tooltip;

public class SimpleTextTip extends PointerPopupWindow {
    protected SimpleTextTip() {
        super(null, null);
    }
}
