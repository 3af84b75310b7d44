/*
 * Builds a dialog whose content is a RecyclerView list of LKUIListItemData rows. It extends
 * LKUIDialogBuilder with chained setters that return the concrete subclass T. When the dialog
 * builds its content, onCreateContent finds the RecyclerView in the content layout and gives it a
 * linear layout manager, plus a divider decoration when dividerSize is positive. It then installs
 * a MenuDialogAdapter from createAdapter, wraps that adapter in a MultiSelector, and routes row
 * clicks through ItemClickSupport to onItemClick. onItemClick hands the dialog and the clicked
 * position to the item click listener.
 */
package com.norriren.component.ui.dialog;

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

import com.norriren.component.ui.suiteui.R;
import com.norriren.component.ui.util.LKUIUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLKUIListDialogBuilder<T extends BaseLKUIListDialogBuilder> extends LKUIDialogBuilder<T> {
    /*package*/ RecyclerView recyclerView;

    /**
     * Assigned by createAdapter only when items are non-null; otherwise it keeps its previous
     * value, which starts as null.
     */
    @Nullable
    protected SelectableAdapter adapter;

    @Nullable
    private LKUIListDialogItemBinder<? extends LKUIListItemData> itemBinder;

    private int itemPadding;

    @Nullable
    private List<? extends LKUIListItemData> items;

    /**
     * Row height in dp; 0 leaves each row at the height its layout declares, because the adapter
     * only overrides positive heights.
     */
    private int itemHeightDp;

    @ColorRes
    private int dividerColorRes = R.color.lkui_N300;
    @Nullable
    private DialogInterface.OnClickListener clickListener;

    @LayoutRes
    private int itemLayoutRes = R.layout.lkui_dialog_default_content_item_layout;

    @Nullable
    protected MultiSelector multiSelector;

    /**
     * Divider thickness in pixels, passed to DividerDecoration. Both the row dividers and the top
     * divider appear only when it is positive.
     */
    private int dividerSize;

    @ColorRes
    private int itemTextColorRes;

    /**
     * Sets the menu header and list content layouts and marks both as the defaults, which
     * onCreateHeader checks before hiding an untitled header.
     */
    public BaseLKUIListDialogBuilder(Context context) {
        super(context);
        headerLayoutRes(R.layout.lkui_dialog_default_menu_header_layout);
        contentLayoutRes(R.layout.lkui_dialog_default_content_list_layout);
        mIsDefaultHeaderLayout = true;
        mIsDefaultContentLayout = true;
    }

    @Override
    public T dividerColor(@ColorRes int dividerColorRes) {
        return setDividerColorRes(dividerColorRes);
    }

    /**
     * Only stores the list. Unlike setItemTitles, it does not push the list into an adapter that
     * already exists, so it takes effect at the next createAdapter.
     */
    public final T setItems(@Nullable List<? extends LKUIListItemData> items) {
        this.items = items;
        return (T) this;
    }

    public final T setDividerColorRes(@ColorRes int dividerColorRes) {
        this.dividerColorRes = dividerColorRes;
        return (T) this;
    }

    /**
     * Wraps each title in a new LKUIListItemData. If a MenuDialogAdapter already exists, it also
     * swaps in the new items and refreshes the list.
     */
    @Deprecated
    public final T setItemTitles(@Nullable CharSequence ... itemTitles) {
        items = buildItems(itemTitles);
        updateAdapterItems(items);
        return (T) this;

    }

    public final T setItemLayoutRes(@LayoutRes int itemLayoutRes) {
        this.itemLayoutRes = itemLayoutRes;
        return (T) this;
    }


    public final T setOnItemClickListener(@Nullable DialogInterface.OnClickListener listener) {
        this.clickListener = listener;
        return (T) this;
    }

    @Override
    public void onCreateHeader(Context context, ViewGroup header) {
        super.onCreateHeader(context, header);
        // Only the default header is hidden when there is no title; a custom header layout stays
        // visible.
        if (mIsDefaultHeaderLayout) {
            if (!hasTitle()) {
                header.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreateContent(Context context, ViewGroup content) {
        super.onCreateContent(context, content);
        // The RecyclerView and adapter are created before click support is attached, and the
        // MultiSelector wraps the same adapter instance that the list displays.
        recyclerView = createRecyclerView(context, content);
        SelectableAdapter adapter = createAdapter();
        multiSelector = new MultiSelector((adapter));
        recyclerView.setAdapter(adapter);
        // Every row click goes through onItemClick, so overriding that method changes how all rows
        // react.
        ItemClickSupport.attach(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(final RecyclerView recyclerView, final int position, final View view) {
                BaseLKUIListDialogBuilder.this.onItemClick(view, position);
            }
        });
        // The top divider is shown only when a title or message sits above the list and dividers
        // are enabled; a layout without that view id is left unchanged.
        if(hasTitle() || hasMessage()) {
            if(dividerSize > 0) {
                final View divider = content.findViewById(R.id.lkui_dialog_list_top_divider);
                if(divider != null) {
                    divider.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @NonNull
    public RecyclerView createRecyclerView(Context context, @NonNull ViewGroup contentViewGroup) {
        RecyclerView recyclerView = contentViewGroup.findViewById(R.id.lkui_dialog_list_rv);
        if(recyclerView == null) {
            throw new IllegalStateException("recyclerview not found, creae content fail");
        }

        if(dividerSize > 0) {
            RecyclerView.ItemDecoration divider = new DividerDecoration.Builder(context)
                    .setColorRes(dividerColorRes)
                    .setDividerHeight(dividerSize)
                    .build();
            recyclerView.addItemDecoration(divider);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return recyclerView;
    }



    /**
     * Passes the dialog itself and the adapter position as the listener's which argument; with no
     * listener set, the click is ignored.
     */
    public void onItemClick(View item, int position) {
        if (clickListener != null) {
            clickListener.onClick(mLKUIDialog, position);
        }
    }

    /**
     * Installs the default binder only if none is set, converts itemHeightDp to pixels, and builds
     * a new MenuDialogAdapter. With null items it returns the current adapter field instead.
     */
    public SelectableAdapter createAdapter() {
        if (itemBinder == null) {
            itemBinder = new DefaultLKUIListDialogItemBinder();
        }
        if (items != null) {
            // 转dp -》 px
            int itemHeight = (int)LKUIUtils.dp2px(mContext,itemHeightDp);
            adapter = new MenuDialogAdapter(items, itemBinder, itemLayoutRes,itemHeight);
        }
        return adapter;
    }

    private void applyTextColor(List<? extends LKUIListItemData> items) {
        if (items == null) {
            return;
        }
        for (LKUIListItemData item : items) {
            item.setTextColorRes(itemTextColorRes);
        }
    }

    /**
     * 为每一项设置文字颜色和字号
     */
    private void applyStyle(List<? extends LKUIListItemData> items) {
        if (items == null) {
            return;
        }
        for (LKUIListItemData item : items) {
            item.setTextColorRes(itemTextColorRes);
            item.setTextSize(itemPadding);
        }
    }

    /**
     * Returns null for a null array. Otherwise it makes one item per title, in order and with
     * duplicates kept; for example ("Copy", "Delete") yields two items with those contents.
     */
    private List<LKUIListItemData> buildItems(CharSequence[] itemTitles) {
        if (itemTitles == null) {
            return null;
        }
        List<LKUIListItemData> items = new ArrayList<>(itemTitles.length);
        for (CharSequence itemTitle : itemTitles) {
            LKUIListItemData item = new LKUIListItemData();
            item.setContent(itemTitle);
            items.add(item);
        }
        applyTextColor(items);
        applyStyle(items);
        return items;
    }

    /**
     * Does nothing until createAdapter has produced a MenuDialogAdapter.
     */
    private void updateAdapterItems(List<? extends LKUIListItemData> items) {
        if (adapter == null || !(adapter instanceof MenuDialogAdapter)) {
            return;
        }
        ((MenuDialogAdapter) adapter).setItems(items);
    }

    /**
     * Inflates each row from itemLayoutRes and fills it by handing the row view and its item to
     * the binder.
     */
    public static class MenuDialogAdapter<D extends LKUIListItemData> extends SelectableAdapter {
        private List<D> items;
        private LKUIListDialogItemBinder<D> itemBinder;
        private int itemHeight;

        @LayoutRes
        private int itemLayoutRes;

        public MenuDialogAdapter(List<D> items,
                                 LKUIListDialogItemBinder<D> itemBinder,
                                 @LayoutRes int itemLayoutRes,
                                 int itemHeight) {
            this.items = items;
            this.itemBinder = itemBinder;
            this.itemLayoutRes = itemLayoutRes;
            this.itemHeight = itemHeight;
        }

        /**
         * Replaces the list reference and redraws every row; a null list shows zero rows.
         */
        public void setItems(List<D> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public MenuItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent, but without attaching to it, gives the view layout params
            // from the RecyclerView. The height override below relies on those params.
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
            if(itemHeight > 0) {
                view.getLayoutParams().height = itemHeight;
            }
            return new MenuItemViewHolder(view);
        }

        public void bindViewHolder(@NonNull MenuItemViewHolder holder, int position) {
            D itemData = items.get(position);
            // Copies the holder's selection state into the item before binding, so the binder can
            // draw the check state from the item alone.
            itemData.setVisible(holder.isSelectionMode());
            itemData.setChecked(holder.isSelected());
            if (itemBinder != null && items != null) {
                itemBinder.bind(holder.itemView, itemData);
            }
        }

        @Override
        public Object getItem(int position) {
            // Returns the row position boxed as an Integer, not the item data; for example,
            // getItem(3) is 3.
            return getItemPosition(position);
        }

        public Integer getItemPosition(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The cast holds because onCreateHolder only creates MenuItemViewHolder instances.
            bindViewHolder((MenuItemViewHolder) holder, position);
        }

        @Override
        public SelectableViewHolder onCreateHolder(final ViewGroup parent, final int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }
    }

    /**
     * checkBox and titleView are null when the inflated layout lacks those ids.
     */
    public static class MenuItemViewHolder extends SelectableViewHolder {

        /**
         * 选中
         */
        @Nullable
        CheckBox checkBox;

        /**
         * 标题
         */
        @Nullable
        TextView titleView;

        /**
         * Holds the row view followed by all its descendants in depth-first order. For example, a
         * layout with a CheckBox and a TextView yields [row, checkBox, textView].
         */
        @NonNull
        List<View> views = new ArrayList<>();

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.lkui_dialog_content_item_cb);
            titleView = itemView.findViewById(R.id.lkui_dialog_content_item_tv);
            views.add(itemView);
            if (itemView instanceof ViewGroup) {
                collectViews((ViewGroup) itemView, views);
            }
        }

        private void collectViews(ViewGroup group, List<View> views) {
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                views.add(child);
                if (child instanceof ViewGroup) {
                    collectViews((ViewGroup) child, views);
                }
            }
        }
    }

    /**
     * Smooth-scrolls so that the target view ends up centered in the list, ignoring
     * snapPreference.
     */
    public static class CenterSmoothScroller extends LinearSmoothScroller {

        protected CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Gives the distance from the view's center to the box's center. For example, box
            // 0..1000 and view 100..300 give 500 - 200 = 300 pixels.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi this is about 0.21 ms, so scrolling 1000 pixels
            // takes about 208 ms.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
