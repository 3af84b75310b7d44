/*
 * Declares a selected flag and a selection-mode flag for an object.
 */
package com.norriren.component.ui.dialog;

/**
 * 实现此接口表明该对象/实体具有选中/未选中状态
 */
public interface ISelectable {
    boolean isSelected();

    boolean isSelectionMode();
}
