/*
 * Shows a list of IMenuAction entries as RecyclerView rows, one inflated row layout per entry.
 * Binding takes text, colour, size, background and the header divider from each action's MenuItem.
 * A value of -1 means unset: colour and size then fall back to the defaults, and the background is
 * left alone. Each row's base background is picked by its place in the list (single, top, bottom
 * or middle). Row taps go to the OnItemClickListener with the bound position and action. The
 * generic RecyclerView overrides at the end cast and forward to the typed create and bind methods.
 */
package com.ss.lark.signinsdk.base.widget.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.util.UIUtils;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter {

    public static IMoss changeQuickRedirect;

    /**
     * Looks up the row's views once by id. If the inflated layout lacks one of these ids,
     * findViewById yields null and binding fails when it touches that field.
     */
    public static class MenuViewHolder extends RecyclerView.ViewHolder {

        TextView mMenuText;
        View mHeaderDivider;
        View mDivider;

        public MenuViewHolder(View itemView) {
            super(itemView);
            this.mMenuText = itemView.findViewById(R.id.text_menu);
            this.mHeaderDivider = itemView.findViewById(R.id.header_divider);
            this.mDivider = itemView.findViewById(R.id.divider);
        }
    }

    /**
     * Gets the position captured when the row was bound, along with that row's action.
     */
    public interface OnItemClickListener {

        void onItemClick(int position, IMenuAction action);
    }

    /**
     * Colour resource used when a MenuItem's text colour is -1. It is resolved through
     * UIUtils.getColor at bind time.
     */
    private static int DEFAULT_TEXT_COLOR_RES = R.color.lkui_N900;
    /**
     * Used when a MenuItem's text size is -1. TextView.setTextSize with a single argument treats
     * the value as sp.
     */
    private static int DEFAULT_TEXT_SIZE_IN_SP = 17;

    private Context context;
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and getItem see later
     * changes made through that reference.
     */
    private List<IMenuAction> items;

    /**
     * Stays null until setItemClickListener is called. Taps on rows are ignored while it is null.
     */
    private OnItemClickListener clickListener;

    public MenuAdapter(Context context, List<IMenuAction> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    public MenuViewHolder onCreateViewHolder_2(@NonNull ViewGroup parent, int viewType) {
        // If MossProxy.iS returns true, the paired MossProxy.aD call supplies the result and the
        // normal body is skipped. The other guarded methods in these files begin the same way.
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 45454, new Class[]{ViewGroup.class, Integer.TYPE}, MenuViewHolder.class)) {
            return (MenuViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 45454, new Class[]{ViewGroup.class, Integer.TYPE}, MenuViewHolder.class);
        }
        // viewType is ignored, so every row uses the same layout. Passing attachToRoot false lets
        // RecyclerView attach the view itself while still applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.signin_sdk_menu_list_item, parent, false);
        return new MenuViewHolder(view);
    }

    public void onBindViewHolder(@NonNull MenuViewHolder holder, final int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 45455, new Class[]{MenuViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 45455, new Class[]{MenuViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The position background is applied before the null check below. A row whose action has
        // no MenuItem still gets its shape, but it keeps whatever text and click listener the
        // recycled holder last had.
        setItemBackground(holder, position);
        final IMenuAction action = getItem(position);
        if (action.getMenuItem() == null) {
            return;
        }

        holder.mMenuText.setText(action.getMenuItem().getText());

        int textColor = action.getMenuItem().getTextColor();
        // -1 is the Builder's "unset" value. As a colour int, -1 is also opaque white
        // (0xFFFFFFFF), so that exact colour falls back to lkui_N900.
        if (textColor == -1) {
            textColor = UIUtils.getColor(context, DEFAULT_TEXT_COLOR_RES);
        }
        holder.mMenuText.setTextColor(textColor);

        int textSize = action.getMenuItem().getTextSize();
        if (textSize == -1) {
            // For example, a Builder that never called textSize leaves -1, and the row is drawn at
            // 17 sp.
            textSize = DEFAULT_TEXT_SIZE_IN_SP;
        }
        holder.mMenuText.setTextSize(textSize);

        int backgroundRes = action.getMenuItem().getBackgroundRes();
        // This runs after setItemBackground, so an explicit background resource replaces the
        // position-based selector. With -1 the selector stays.
        if (backgroundRes != -1) {
            holder.mMenuText.setBackgroundResource(backgroundRes);
        }

        // The bottom divider is always hidden; rows are separated only by the header divider of
        // items marked isSeparated.
        holder.mDivider.setVisibility(View.GONE);

        boolean isSeparated = action.getMenuItem().isSeparated();
        holder.mHeaderDivider.setVisibility(isSeparated ? View.VISIBLE : View.GONE);

        // A new listener is set on every bind, capturing the position and action from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 45461, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 45461, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                if (clickListener != null) {
                    clickListener.onItemClick(position, action);
                }
            }
        });
    }

    private IMenuAction getItem(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 45456, new Class[]{Integer.TYPE}, IMenuAction.class)) {
            return (IMenuAction) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 45456, new Class[]{Integer.TYPE}, IMenuAction.class);
        }
        // There is no bounds check; a position outside the list throws IndexOutOfBoundsException.
        return items.get(position);
    }

    private void setItemBackground(MenuViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 45457, new Class[]{MenuViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 45457, new Class[]{MenuViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        TextView textView = holder.mMenuText;
        // The single-item case is tested first so a lone row gets the fully rounded selector
        // rather than the top one. With 3 items, positions map to top, center and bottom; with 2
        // items, to top and bottom.
        if (this.getItemCount() == 1) {
            //只有一项
            Drawable drawable = context.getResources().getDrawable(R.drawable.signin_sdk_menu_list_onlyone_item_selector);
            textView.setBackground(drawable);
        } else if (position == 0) {
            //列表头部
            Drawable drawable = context.getResources().getDrawable(R.drawable.signin_sdk_menu_list_top_item_selector);
            textView.setBackground(drawable);
        } else if (this.getItemCount() - 1 == position) {
            //列表底部
            Drawable drawable = context.getResources().getDrawable(R.drawable.signin_sdk_menu_list_bottom_item_selector);
            textView.setBackground(drawable);
        } else {
            //中间
            Drawable drawable = context.getResources().getDrawable(R.drawable.signin_sdk_menu_list_center_item_selector);
            textView.setBackground(drawable);
        }
    }

    @Override
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 45458, new Class[0], Integer.TYPE)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 45458, new Class[0], Integer.TYPE);
        }
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 45460, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 45460, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        return this.onCreateViewHolder_2(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 45459, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 45459, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The cast relies on this adapter's holders being MenuViewHolder instances, as created by
        // onCreateViewHolder_2.
        this.onBindViewHolder((MenuViewHolder) holder, position);
    }
}
