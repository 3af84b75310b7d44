/*
 * Builds a dialog whose content is a scrollable list of LKUIListItemData rows, with a header
 * section and optional divider lines. setItems stores the items; when the dialog binds its
 * content, bindMessage finds the RecyclerView through createRecyclerView, gets a MenuDialogAdapter
 * from applyWindowLayout, wraps that adapter in a MultiSelector and routes row clicks through
 * onItemClick to the caller's listener with the row position. applyWindowLayout picks up items set
 * before binding, while items set afterwards reach the live adapter through updateAdapterItems.
 * MenuItemViewHolder gathers each row's whole view tree, and CenterSmoothScroller scrolls a row to
 * the middle of the list.
 */
package com.bytedance.ee.android.larkui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bytedance.ee.android.cmui.recycleview.DividerDecoration;
import com.bytedance.ee.android.cmui.recycleview.ItemClickSupport;
import com.bytedance.ee.android.cmui.recycleview.MultiSelector;
import com.bytedance.ee.android.cmui.recycleview.SelectableAdapter;
import com.bytedance.ee.android.cmui.recycleview.SelectableViewHolder;
import com.bytedance.ee.android.larkui.R;
import com.bytedance.ee.android.larkui.util.LKUIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLKUIListDialogBuilder<T extends BaseLKUIListDialogBuilder> extends LKUIDialogBuilder<T> {
    /**
     * Static value passed into the MossProxy checks of this class; the anonymous listener and the
     * nested classes declare their own.
     */
    public static IMoss moss;
    @ColorRes
    private int dividerColor = R.color.lkui_N300;
    protected SelectableAdapter adapter;
    /**
     * Divider height for DividerDecoration; only a value above 0 adds dividers and can reveal the
     * top divider.
     */
    private int dividerSize;
    RecyclerView recyclerView;
    protected MultiSelector selector;
    /**
     * Taken as dp and converted in applyWindowLayout into the fixed height of each row; 0 or less
     * keeps the height from the item layout.
     */
    private int maxHeight;
    @LayoutRes
    private int itemLayoutRes = R.layout.lkui_dialog_default_content_item_layout;
    @ColorRes
    private int itemTextColor;
    /**
     * Stays null until setItems; while it is null, applyWindowLayout builds no adapter and returns
     * the adapter field unchanged.
     */
    private List<? extends LKUIListItemData> items;
    private DialogInterface.OnClickListener itemClickListener;
    private LKUIListDialogItemBinder<? extends LKUIListItemData> itemBinder;
    /**
     * Applied to items only inside applyItemColorAndStyle, which buildItems calls.
     */
    private int secondaryTextColor;

    /**
     * Smooth scroller that places the target view at the middle of the list instead of at an edge.
     */
    public static class CenterSmoothScroller extends LinearSmoothScroller {
        @Override // android.support.v7.widget.LinearSmoothScroller
        public int calculateDtToFit(int i, int i2, int i3, int i4, int i5) {
            // Returns box center minus view center and ignores the snap preference i5; for
            // example, a view at 100..200 in a box at 0..600 gives 300 − 150 = 150. The halves use
            // integer division, so odd sizes round toward zero.
            return (i3 + ((i4 - i3) / 2)) - (i + ((i2 - i) / 2));
        }

        @Override // android.support.v7.widget.LinearSmoothScroller
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Gives milliseconds per pixel equal to 100 ms per inch of screen; for example, 100 /
            // 400 dpi = 0.25 ms per pixel.
            return 100.0f / ((float) displayMetrics.densityDpi);
        }

        protected CenterSmoothScroller(Context context) {
            super(context);
        }
    }

    public BaseLKUIListDialogBuilder(Context context) {
        super(context);
        // Presets the header and list layouts and enables both parts, so createRecyclerView can
        // find the list view inside the content layout.
        setTitleLayout(R.layout.lkui_dialog_default_menu_header_layout);
        setContentLayout(R.layout.lkui_dialog_default_content_list_layout);
        this.titleEnabled = true;
        this.contentEnabled = true;
    }

    @Deprecated
    public final T setItems(CharSequence... charSequenceArr) {
        this.items = buildItems(charSequenceArr);
        updateAdapterItems(this.items);
        return (T) this;
    }

    public final T setItemTextColor(@ColorRes int i) {
        // Many methods here start with this guard: when MossProxy.iS returns true, the body is
        // skipped and MossProxy.aD's result (or nothing, for void methods) is used instead, with a
        // number that differs per method.
        if (MossProxy.iS(new Object[]{new Integer(i)}, this, moss, false, 3637, new Class[]{Integer.TYPE}, BaseLKUIListDialogBuilder.class)) {
            return (T) ((BaseLKUIListDialogBuilder) MossProxy.aD(new Object[]{new Integer(i)}, this, moss, false, 3637, new Class[]{Integer.TYPE}, BaseLKUIListDialogBuilder.class));
        }
        this.itemTextColor = i;
        // Recolors the items already stored; rows already on screen keep their old color until
        // they are bound again.
        applyItemColor(this.items);
        return (T) this;
    }

    public final T setOnItemClickListener(DialogInterface.OnClickListener onClickListener) {
        // Called from onItemClick with the dialog and the clicked row's adapter position.
        this.itemClickListener = onClickListener;
        return (T) this;
    }

    @Override // com.bytedance.ee.android.larkui.dialog.LKUIDialogBuilder
    public void bindTitle(Context context, @NonNull ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{context, viewGroup}, this, moss, false, 3640, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, viewGroup}, this, moss, false, 3640, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        super.bindTitle(context, viewGroup);
        // Hides the header container (8 is View.GONE) when the title section is enabled but no
        // title was set, so an empty header takes no space.
        if (this.titleEnabled && !hasTitle()) {
            viewGroup.setVisibility(8);
        }
    }

    @Override // com.bytedance.ee.android.larkui.dialog.LKUIDialogBuilder
    public void bindMessage(Context context, @NonNull ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{context, viewGroup}, this, moss, false, 3641, new Class[]{Context.class, ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, viewGroup}, this, moss, false, 3641, new Class[]{Context.class, ViewGroup.class}, Void.TYPE);
            return;
        }
        super.bindMessage(context, viewGroup);
        // The RecyclerView must exist before the adapter is attached; createRecyclerView throws if
        // the content layout lacks it.
        this.recyclerView = createRecyclerView(context, viewGroup);
        SelectableAdapter selectableAdapter = applyWindowLayout();
        // The selector tracks row selection through the same adapter that the list shows.
        this.selector = new MultiSelector(selectableAdapter);
        this.recyclerView.setAdapter(selectableAdapter);
        // Clicks go through the overridable onItemClick instead of straight to the listener, so
        // subclasses can change click handling.
        ItemClickSupport.from(this.recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            public static IMoss moss;

            @Override // com.bytedance.ee.android.cmui.recycleview.ItemClickSupport.OnItemClickListener
            public void onItemClick(RecyclerView recyclerView, int i, View view) {
                if (MossProxy.iS(new Object[]{recyclerView, new Integer(i), view}, this, moss, false, 3651, new Class[]{RecyclerView.class, Integer.TYPE, View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{recyclerView, new Integer(i), view}, this, moss, false, 3651, new Class[]{RecyclerView.class, Integer.TYPE, View.class}, Void.TYPE);
                    return;
                }
                BaseLKUIListDialogBuilder.this.onItemClick(view, i);
            }
        });
        // The line above the list is shown (0 is View.VISIBLE) only when dividers are on and a
        // title or message sits above it; a layout without that view skips this step.
        if (this.dividerSize > 0 && (hasTitle() || hasMessage())) {
            View findViewById = viewGroup.findViewById(R.id.lkui_dialog_list_top_divider);
            if (findViewById != null) {
                findViewById.setVisibility(0);
            }
        }
    }

    @NonNull
    public RecyclerView createRecyclerView(Context context, @NonNull ViewGroup viewGroup) {
        if (MossProxy.iS(new Object[]{context, viewGroup}, this, moss, false, 3642, new Class[]{Context.class, ViewGroup.class}, RecyclerView.class)) {
            return (RecyclerView) MossProxy.aD(new Object[]{context, viewGroup}, this, moss, false, 3642, new Class[]{Context.class, ViewGroup.class}, RecyclerView.class);
        }
        RecyclerView recyclerView2 = (RecyclerView) viewGroup.findViewById(R.id.lkui_dialog_list_rv);
        if (recyclerView2 != null) {
            int i = this.dividerSize;
            if (i > 0) {
                recyclerView2.addItemDecoration(new DividerDecoration.Builder(context).setColorResource(this.dividerColor).setHeight(i).build());
            }
            recyclerView2.setLayoutManager(new LinearLayoutManager(context));
            return recyclerView2;
        }
        throw new IllegalStateException("recyclerview not found, creae content fail");
    }

    /**
     * Passes the dialog and the clicked position to the item click listener; with no listener set,
     * the click does nothing.
     */
    public void onItemClick(View view, int i) {
        if (MossProxy.iS(new Object[]{view, new Integer(i)}, this, moss, false, 3643, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(i)}, this, moss, false, 3643, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
        } else if (this.itemClickListener != null) {
            this.itemClickListener.onClick(this.dialog, i);
        }
    }

    /**
     * Creates the default binder on first use and, when items exist, a new MenuDialogAdapter that
     * replaces any previous one. LKUIUtils.dpToPx turns maxHeight into pixels, and the result is
     * truncated to int for the row height.
     */
    public SelectableAdapter applyWindowLayout() {
        if (MossProxy.iS(new Object[0], this, moss, false, 3644, new Class[0], SelectableAdapter.class)) {
            return (SelectableAdapter) MossProxy.aD(new Object[0], this, moss, false, 3644, new Class[0], SelectableAdapter.class);
        }
        if (this.itemBinder == null) {
            this.itemBinder = new DefaultLKUIListDialogItemBinder();
        }
        if (this.items != null) {
            this.adapter = new MenuDialogAdapter(this.items, this.itemBinder, this.itemLayoutRes, (int) LKUIUtils.dpToPx(this.context, this.maxHeight));
        }
        return this.adapter;
    }

    /**
     * Writes itemTextColor into each item; a null list is ignored.
     */
    private void applyItemColor(List<? extends LKUIListItemData> list) {
        if (MossProxy.iS(new Object[]{list}, this, moss, false, 3645, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, moss, false, 3645, new Class[]{List.class}, Void.TYPE);
        } else if (list != null) {
            for (LKUIListItemData lKUIListItemData : list) {
                lKUIListItemData.setTextColor(this.itemTextColor);
            }
        }
    }

    /**
     * Like applyItemColor, but also sets each item's secondary text color.
     */
    private void applyItemColorAndStyle(List<? extends LKUIListItemData> list) {
        if (MossProxy.iS(new Object[]{list}, this, moss, false, 3646, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, moss, false, 3646, new Class[]{List.class}, Void.TYPE);
        } else if (list != null) {
            for (LKUIListItemData lKUIListItemData : list) {
                lKUIListItemData.setTextColor(this.itemTextColor);
                lKUIListItemData.setSecondaryTextColor(this.secondaryTextColor);
            }
        }
    }

    /**
     * Turns each string, in order, into a new LKUIListItemData with its text set, then applies
     * both colors; a null array gives null and an empty array gives an empty list.
     */
    private List<LKUIListItemData> buildItems(CharSequence[] charSequenceArr) {
        if (MossProxy.iS(new Object[]{charSequenceArr}, this, moss, false, 3647, new Class[]{CharSequence[].class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{charSequenceArr}, this, moss, false, 3647, new Class[]{CharSequence[].class}, List.class);
        } else if (charSequenceArr == null) {
            return null;
        } else {
            ArrayList arrayList = new ArrayList(charSequenceArr.length);
            for (CharSequence charSequence : charSequenceArr) {
                LKUIListItemData lKUIListItemData = new LKUIListItemData();
                lKUIListItemData.setText(charSequence);
                arrayList.add(lKUIListItemData);
            }
            applyItemColor(arrayList);
            applyItemColorAndStyle(arrayList);
            return arrayList;
        }
    }

    private void updateAdapterItems(List<? extends LKUIListItemData> list) {
        if (MossProxy.iS(new Object[]{list}, this, moss, false, 3648, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, moss, false, 3648, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // Only a MenuDialogAdapter takes the new list and refreshes; with no adapter yet, the list
        // stays only in the items field until applyWindowLayout runs.
        SelectableAdapter selectableAdapter = this.adapter;
        if (selectableAdapter != null && (selectableAdapter instanceof MenuDialogAdapter)) {
            ((MenuDialogAdapter) selectableAdapter).setItems(list);
        }
    }

    /**
     * Adapter over a list of item data; rows are keyed by position, inflated from one layout
     * resource and filled by the item binder.
     */
    public static class MenuDialogAdapter<D extends LKUIListItemData> extends SelectableAdapter {
        public static IMoss moss;
        private List<D> items;
        /**
         * Row height in pixels; only a value above 0 overrides the inflated layout's height.
         */
        private int itemHeight;
        private LKUIListDialogItemBinder<D> itemBinder;
        @LayoutRes
        private int layoutRes;

        public MenuDialogAdapter(List<D> list, LKUIListDialogItemBinder<D> lKUIListDialogItemBinder, @LayoutRes int i, int i2) {
            this.items = list;
            this.itemBinder = lKUIListDialogItemBinder;
            this.layoutRes = i;
            this.itemHeight = i2;
        }

        public void setItems(List<D> list) {
            if (MossProxy.iS(new Object[]{list}, this, moss, false, 3652, new Class[]{List.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{list}, this, moss, false, 3652, new Class[]{List.class}, Void.TYPE);
                return;
            }
            // Replaces the list and redraws every row; a null list yields 0 rows.
            this.items = list;
            notifyDataSetChanged();
        }

        public MenuItemViewHolder createMenuItemViewHolder(ViewGroup viewGroup, int i) {
            if (MossProxy.iS(new Object[]{viewGroup, new Integer(i)}, this, moss, false, 3653, new Class[]{ViewGroup.class, Integer.TYPE}, MenuItemViewHolder.class)) {
                return (MenuItemViewHolder) MossProxy.aD(new Object[]{viewGroup, new Integer(i)}, this, moss, false, 3653, new Class[]{ViewGroup.class, Integer.TYPE}, MenuItemViewHolder.class);
            }
            // Inflated against the parent without attaching, so the view gets layout params from
            // the parent and the height override below has params to change.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes, viewGroup, false);
            int i2 = this.itemHeight;
            if (i2 > 0) {
                inflate.getLayoutParams().height = i2;
            }
            return new MenuItemViewHolder(inflate);
        }

        public void bindItemView(@NonNull MenuItemViewHolder menuItemViewHolder, int i) {
            if (MossProxy.iS(new Object[]{menuItemViewHolder, new Integer(i)}, this, moss, false, 3654, new Class[]{MenuItemViewHolder.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{menuItemViewHolder, new Integer(i)}, this, moss, false, 3654, new Class[]{MenuItemViewHolder.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // Copies the holder's selection mode and selected state into the item before binding,
            // so the binder draws the current selection.
            LKUIListItemData lKUIListItemData = (LKUIListItemData) this.items.get(i);
            lKUIListItemData.setSelectionMode(menuItemViewHolder.isSelectionMode());
            lKUIListItemData.setItemSelected(menuItemViewHolder.isItemSelected());
            if (this.itemBinder != null && this.items != null) {
                ((LKUIListDialogItemBinder) this.itemBinder).bindView(menuItemViewHolder.itemView, lKUIListItemData);
            }
        }

        /**
         * The key is the position itself, for example row 3 has key 3, so keys follow positions
         * when the list changes.
         */
        public Integer getItemKey(int i) {
            if (MossProxy.iS(new Object[]{new Integer(i)}, this, moss, false, 3655, new Class[]{Integer.TYPE}, Integer.class)) {
                return (Integer) MossProxy.aD(new Object[]{new Integer(i)}, this, moss, false, 3655, new Class[]{Integer.TYPE}, Integer.class);
            }
            return Integer.valueOf(i);
        }

        @Override
        public int getItemCount() {
            if (MossProxy.iS(new Object[0], this, moss, false, 3656, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, moss, false, 3656, new Class[0], Integer.TYPE)).intValue();
            }
            List<D> list = this.items;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override // com.bytedance.ee.android.cmui.recycleview.SelectableAdapter
        public Object getItem(int i) {
            if (MossProxy.iS(new Object[]{new Integer(i)}, this, moss, false, 3657, new Class[]{Integer.TYPE}, Object.class)) {
                return MossProxy.aD(new Object[]{new Integer(i)}, this, moss, false, 3657, new Class[]{Integer.TYPE}, Object.class);
            }
            // Returns the position key, not the item data.
            return getItemKey(i);
        }

        @Override // com.bytedance.ee.android.cmui.recycleview.SelectableAdapter
        public SelectableViewHolder newViewHolder(ViewGroup viewGroup, int i) {
            if (MossProxy.iS(new Object[]{viewGroup, new Integer(i)}, this, moss, false, 3658, new Class[]{ViewGroup.class, Integer.TYPE}, SelectableViewHolder.class)) {
                return (SelectableViewHolder) MossProxy.aD(new Object[]{viewGroup, new Integer(i)}, this, moss, false, 3658, new Class[]{ViewGroup.class, Integer.TYPE}, SelectableViewHolder.class);
            }
            // SelectableAdapter's view holder hook; every holder it creates is a
            // MenuItemViewHolder, which is what makes the cast in onBindViewHolder hold.
            return createMenuItemViewHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            if (MossProxy.iS(new Object[]{viewHolder, new Integer(i)}, this, moss, false, 3659, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{viewHolder, new Integer(i)}, this, moss, false, 3659, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            } else {
                bindItemView((MenuItemViewHolder) viewHolder, i);
            }
        }
    }

    /**
     * Holds a row's checkbox and text view, each null when the layout lacks its id, plus the row
     * root and all its descendants in itemViews.
     */
    public static class MenuItemViewHolder extends SelectableViewHolder {
        public static IMoss moss;
        @Nullable
        CheckBox checkBox;
        @NonNull
        List<View> itemViews = new ArrayList();
        @Nullable
        TextView textView;

        public MenuItemViewHolder(View view) {
            super(view);
            this.checkBox = (CheckBox) view.findViewById(R.id.lkui_dialog_content_item_cb);
            this.textView = (TextView) view.findViewById(R.id.lkui_dialog_content_item_tv);
            this.itemViews.add(view);
            if (view instanceof ViewGroup) {
                collectViews((ViewGroup) view, this.itemViews);
            }
        }

        private void collectViews(ViewGroup viewGroup, List<View> list) {
            if (MossProxy.iS(new Object[]{viewGroup, list}, this, moss, false, 3660, new Class[]{ViewGroup.class, List.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{viewGroup, list}, this, moss, false, 3660, new Class[]{ViewGroup.class, List.class}, Void.TYPE);
                return;
            }
            // Adds descendants depth-first, each parent before its children; for example, a root
            // holding a layout with two text views yields root, layout, text, text.
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                list.add(childAt);
                if (childAt instanceof ViewGroup) {
                    collectViews((ViewGroup) childAt, list);
                }
            }
        }
    }

    // Dispatches to the super implementation chosen by the hash of the requested method name.
    private Object invokeSuper(String str, Object[] objArr) {
        int hashCode = str.hashCode();
        if (hashCode != -1115827248) {
            if (hashCode != 520817635) {
                // Any other hash calls nothing; every branch returns null.
                return null;
            }
            super.bindMessage((Context) objArr[0], (ViewGroup) objArr[1]);
            return null;
        }
        super.bindTitle((Context) objArr[0], (ViewGroup) objArr[1]);
        return null;
    }
}
