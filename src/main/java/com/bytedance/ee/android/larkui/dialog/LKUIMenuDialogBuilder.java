/*
 * Configures a list dialog as a menu with one checked item, and dismisses it after any item is
 * clicked. The constructor sets layout and styling defaults. setCheckedIndex records an index and
 * tries to apply it at once, and bindMessage applies it again after the base builder has bound the
 * list. As a result, an index set before binding still reaches the selector, provided the adapter
 * exists by then. applyCheckedIndex ignores indices outside the adapter's range.
 */
package com.bytedance.ee.android.larkui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ee.android.larkui.R;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LKUIMenuDialogBuilder extends BaseLKUIListDialogBuilder<LKUIMenuDialogBuilder> {
    public static IMoss moss;
    /**
     * -1 means no checked item, and applyCheckedIndex rejects it.
     */
    private int checkedIndex = -1;

    public LKUIMenuDialogBuilder(Context context) {
        super(context);
        setGravity(80);
        setBackgroundColor(R.color.lkui_N00);
        setActionLayout(R.layout.lkui_dialog_default_menu_footer_layout);
        setWidthRatio(1.0f);
        setTitleTextSize(14);
        setTitleColor(R.color.lkui_N500);
    }

    public LKUIMenuDialogBuilder setCheckedIndex(int index) {
        if (MossProxy.iS(new Object[]{new Integer(index)}, this, moss, false, 3740, new Class[]{Integer.TYPE}, LKUIMenuDialogBuilder.class)) {
            return (LKUIMenuDialogBuilder) MossProxy.aD(new Object[]{new Integer(index)}, this, moss, false, 3740, new Class[]{Integer.TYPE}, LKUIMenuDialogBuilder.class);
        }
        this.checkedIndex = index;
        // Applied now as well as in bindMessage; if the adapter is still null, this call does
        // nothing and bindMessage uses the stored field later.
        applyCheckedIndex(index);
        return this;
    }

    @Override
    public void bindMessage(Context context, ViewGroup container) {
        if (MossProxy.iS(new Object[]{context, container}, this, moss, false, 3742, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, container}, this, moss, false, 3742, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        super.bindMessage(context, container);
        applyCheckedIndex(this.checkedIndex);
    }

    @Override
    public void onItemClick(View v, int index) {
        if (MossProxy.iS(new Object[]{v, new Integer(index)}, this, moss, false, 3743, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v, new Integer(index)}, this, moss, false, 3743, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onItemClick(v, index);
        // Any click closes the menu, after the base class has handled the item.
        this.dialog.dismiss();
    }

    private void applyCheckedIndex(int checkedIndex) {
        if (MossProxy.iS(new Object[]{new Integer(checkedIndex)}, this, moss, false, 3744, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(checkedIndex)}, this, moss, false, 3744, new Class[]{Integer.TYPE}, Void.TYPE);
        } else if (checkedIndex >= 0 && this.adapter != null && checkedIndex < this.adapter.getItemCount()) {
            this.selector.setSelectionMode(1);
            this.selector.setSelected(this.checkedIndex, true);
        }
    }

    // Invokes the superclass method selected by the hash of the given method key.
    private Object proxySuper8bfb(String methodKey, Object[] args) {
        // Two keys are matched, running the base onItemClick (unboxing the index) or bindMessage;
        // every path returns null.
        int hashCode = methodKey.hashCode();
        if (hashCode != 459436904) {
            if (hashCode != 520817635) {
                return null;
            }
            super.bindMessage((Context) args[0], (ViewGroup) args[1]);
            return null;
        }
        super.onItemClick((View) args[0], ((Number) args[1]).intValue());
        return null;
    }
}
