/*
 * Builds list-style menu dialogs from DialogItem entries and can show them from the bottom of the
 * screen. The public static entry points all funnel into createDialogWithOptions, which builds a
 * ListDialogController. Its constructor inflates the list layout and wires a MenuAdapter over the
 * items, and then setCancelItemVisible and setClickListener configure the separate cancel row.
 * Each DialogItem draws its own row through getItemView and carries the callback run when that row
 * is tapped. The methods that build, show or react to the dialog each pass their own number to
 * MossProxy, and when MossProxy.iS returns true they return the MossProxy.aD result instead of
 * running their body.
 */
package com.ss.android.lark.widget.menu;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.ui.BaseDialog;
import com.ss.android.lark.utils.dialog.AnimationUtil;
import com.ss.android.lark.widgets.R;
import com.ss.android.util.UIUtils;

import java.util.List;

public class MenuUtils {
    // Hot-patch handle; when a patch is installed, MossProxy takes over the instrumented methods.
    public static IMoss redirectHandle;

    /**
     * Callback for a single menu row; the item tap listener calls it first and only afterwards
     * dismisses the dialog.
     */
    public interface DialogItemClickListener {
        void onMenuItemClick();
    }

    /**
     * One menu row: its label, its tap callback, and optional resource overrides that getItemView
     * applies each time the row is drawn.
     */
    public static class DialogItem {
        public static IMoss redirectHandle;
        public DialogItemClickListener clickListener;
        public String text;
        public int itemId;
        /**
         * Resource ids use -1 to mean not set; getItemView skips a field still at -1 or falls back
         * to a default.
         */
        public int backgroundRes = -1;
        public int textColorRes = -1;
        public int textSizeRes = -1;
        public int dividerBackgroundRes = -1;
        public int tintRes = -1;
        /**
         * getItemView shows the header divider when this is true and hides it when false, so a
         * recycled row never keeps a stale divider.
         */
        public boolean showHeaderDivider = false;

        public boolean visible = true;
        public boolean selected = false;

        public DialogItem(int itemId, String text, DialogItemClickListener clickListener) {
            this.itemId = itemId;
            this.text = text;
            this.clickListener = clickListener;
        }

        /**
         * Leaves text null and itemId at 0; only the callback is set.
         */
        public DialogItem(DialogItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * Setters return this so they can be chained, for example new DialogItem(id, text,
         * listener).setTextColorRes(color).
         */
        public DialogItem setTextColorRes(int textColorRes) {
            this.textColorRes = textColorRes;
            return this;
        }

        public DialogItem setDividerBackgroundRes(int dividerBackgroundRes) {
            this.dividerBackgroundRes = dividerBackgroundRes;
            return this;
        }

        /**
         * Builds a row view or recycles one for this item at position in adapter, then binds the
         * text, divider, text size and color, background, and header divider from this item's
         * fields.
         */
        public View getItemView(final BaseAdapter adapter, final Context context, final int position, View convertView, ViewGroup parent) {
            if (MossProxy.iS(new Object[]{adapter, context, new Integer(position), convertView, parent}, this, redirectHandle, false, 26814, new Class[]{BaseAdapter.class, Context.class, Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
                return (View) MossProxy.aD(new Object[]{adapter, context, new Integer(position), convertView, parent}, this, redirectHandle, false, 26814, new Class[]{BaseAdapter.class, Context.class, Integer.TYPE, View.class, ViewGroup.class}, View.class);
            }
            View view = null;
            ViewHolder holder;
            // A convertView is reused only if its tag is a ViewHolder stored below; any other
            // recycled view is ignored and a fresh row is inflated.
            if (convertView != null && convertView.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            } else {
                holder = new ViewHolder();
                // Passes parent so the row gets its layout params, but attachToRoot is false
                // because the ListView adds the returned row itself.
                view = LayoutInflater.from(context).inflate(R.layout.global_dialog_list_item, parent, false);
                holder.root = view;
                holder.divider = view.findViewById(R.id.divider);
                holder.textView = (TextView) view.findViewById(R.id.text_menu);
                holder.content = view.findViewById(R.id.content);
                holder.headerDivider =  view.findViewById(R.id.header_divider);
                // Keeping the holder in the tag lets later calls on a recycled view skip the
                // findViewById lookups.
                view.setTag(holder);
            }

            holder.textView.setText(text);

            // Hides the separator under the last row only. With 3 rows, position 2 equals
            // getCount() - 1, so its divider is GONE while rows 0 and 1 show theirs. Both branches
            // set visibility because a recycled view may come from either case.
            if (position == adapter.getCount() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            if (textSizeRes != -1) {
                // getDimension returns pixels while setTextSize(float) takes sp, so the value is
                // converted back to sp to keep the resource's size.
                holder.textView.setTextSize(UIUtils.px2sp(context, context.getResources().getDimension(textSizeRes)));
            }

            // The else branch restores the default color so a recycled row does not keep another
            // item's custom color.
            if (textColorRes != -1) {
                holder.textView.setTextColor(context.getResources().getColor(textColorRes));
            } else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.lkui_N900));
            }

            if (backgroundRes != -1) {
                view.setBackgroundResource(backgroundRes);
            }

            if (dividerBackgroundRes != -1) {
                holder.divider.setBackgroundResource(dividerBackgroundRes);
            }

            holder.headerDivider.setVisibility(showHeaderDivider ? View.VISIBLE : View.GONE);
            return view;
        }

        /**
         * Caches a row's child views; the private constructor means only code inside MenuUtils,
         * here getItemView, can create one.
         */
        public static class ViewHolder {
            View root;
            TextView textView;
            View content;
            View divider;
            View headerDivider;

            private ViewHolder() {}
        }
    }

    /**
     * Owns one dialog that is built in the constructor; callers configure it through chained
     * setters and then fetch it with getDialog.
     */
    public static class ListDialogController {
        public static IMoss redirectHandle;
        private Dialog dialog;
        private MenuAdapter adapter;
        /**
         * Optional extra action for the cancel row. It is read only at click time, so it may be
         * set before or after setCancelItemVisible.
         */
        private View.OnClickListener clickListener;
        /**
         * Assigned in setUpDialog, which the constructor runs, so setCancelItemVisible depends on
         * that step having filled it in.
         */
        private View cancelItem;

        public ListDialogController(
                Context context, final List<DialogItem> items, String title) {
            setUpDialog(context, items, title);
        }

        /**
         * true shows the cancel row and attaches a listener that runs clickListener if one is set,
         * then dismisses the dialog; false only hides the row and attaches nothing. Returns this
         * for chaining.
         */
        public ListDialogController setCancelItemVisible(boolean visible) {
            // The boolean is sent to MossProxy boxed as a Byte, 1 for true and 0 for false, while
            // the Class array still declares Boolean.TYPE.
            if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, redirectHandle, false, 26815, new Class[]{Boolean.TYPE}, ListDialogController.class)) {
                return (ListDialogController) MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, redirectHandle, false, 26815, new Class[]{Boolean.TYPE}, ListDialogController.class);
            } else {
                if (visible) {
                    this.cancelItem.setVisibility(View.VISIBLE);
                    this.cancelItem.setOnClickListener(new View.OnClickListener() {
                        public static IMoss redirectHandle;

                        @Override
                        public void onClick(View v) {
                            if (MossProxy.iS(new Object[]{v}, this, redirectHandle, false, 26819, new Class[]{View.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{v}, this, redirectHandle, false, 26819, new Class[]{View.class}, Void.TYPE);
                            } else {
                                if (ListDialogController.this.clickListener != null) {
                                    ListDialogController.this.clickListener.onClick(v);
                                }

                                // The null and isShowing checks skip the dismiss when the dialog
                                // is already closed.
                                if (ListDialogController.this.dialog != null && ListDialogController.this.dialog.isShowing()) {
                                    ListDialogController.this.dialog.dismiss();
                                }
                            }
                        }
                    });
                } else {
                    this.cancelItem.setVisibility(View.GONE);
                }

                return this;
            }
        }

        public ListDialogController setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Creates the dialog, inflates the list layout, binds a MenuAdapter over items and wires
         * row taps. A non-empty title also reveals the title view and the divider below it.
         */
        private void setUpDialog(Context context, final List<DialogItem> items, String title) {
            if (MossProxy.iS(new Object[]{context, items, title}, this, redirectHandle, false, 26816, new Class[]{Context.class, List.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{context, items, title}, this, redirectHandle, false, 26816, new Class[]{Context.class, List.class, String.class}, Void.TYPE);
            } else {
                this.dialog = new BaseDialog(context, R.style.PopDialog);
                // Inflated without a parent because this view becomes the dialog's whole content
                // at the end of this method.
                View mListDialogView = LayoutInflater.from(context).inflate(R.layout.global_dialog_list, (ViewGroup) null);
                ListView mMenu = (ListView) mListDialogView.findViewById(R.id.list_dialog);
                this.cancelItem = mListDialogView.findViewById(R.id.menu_cancel_item);
                this.adapter = new MenuAdapter(context, items);
                // TextUtils.isEmpty is true for null, so the null title passed along by
                // createDialog leaves the title views hidden.
                if (!TextUtils.isEmpty(title)) {
                    this.adapter.setCancelItemVisible(true);
                    TextView mTitle = (TextView) mListDialogView.findViewById(R.id.title_dialog);
                    mTitle.setText(title);
                    mTitle.setVisibility(View.VISIBLE);
                    mListDialogView.findViewById(R.id.divider_title).setVisibility(View.VISIBLE);
                }

                mMenu.setAdapter(this.adapter);
                // Taps index items by the ListView position, so the adapter must present the rows
                // in the same order as items.
                mMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public static IMoss redirectHandle;

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (MossProxy.iS(new Object[]{parent, view, new Integer(position), new Long(id)}, this, redirectHandle, false, 26820, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{parent, view, new Integer(position), new Long(id)}, this, redirectHandle, false, 26820, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
                        } else {
                            ((DialogItem) items.get(position)).clickListener.onMenuItemClick();
                            // The item's callback has already run; the dialog closes afterwards,
                            // and isShowing skips the dismiss if the callback already closed it.
                            if (ListDialogController.this.dialog.isShowing()) {
                                ListDialogController.this.dialog.dismiss();
                            }

                        }
                    }
                });
                this.dialog.setContentView(mListDialogView);
                // Tapping outside also closes the dialog, without calling any item callback or the
                // cancel row's clickListener.
                this.dialog.setCanceledOnTouchOutside(true);
            }
        }

        /**
         * Returns the dialog without showing it; showing is left to the caller, as
         * showBottomDialog does.
         */
        public Dialog getDialog() {
            return this.dialog;
        }
    }

    /**
     * hasLeft is passed on as the cancelable flag, so it only decides whether the cancel row is
     * shown; no title and no cancel listener are set. For example, createDialog(ctx, items, true)
     * shows the rows plus a cancel row that just dismisses.
     */
    public static Dialog createDialog(Context context, List<DialogItem> items, boolean hasLeft) {
        if (MossProxy.iS(new Object[]{context, items, new Byte(hasLeft ? (byte) 1 : (byte) 0)}, null, redirectHandle, true, 26801, new Class[]{Context.class, List.class, Boolean.TYPE}, Dialog.class)) {
            return (Dialog) MossProxy.aD(new Object[]{context, items, new Byte(hasLeft ? (byte) 1 : (byte) 0)}, null, redirectHandle, true, 26801, new Class[]{Context.class, List.class, Boolean.TYPE}, Dialog.class);
        } else {
            return createDialogWithOptions(context, items, null, hasLeft, null);
        }
    }

    /**
     * Shared builder: cancelable sets the cancel row's visibility, and clickListener runs before
     * that row dismisses the dialog. Both callers here pass a null title.
     */
    private static Dialog createDialogWithOptions(final Context context, final List<DialogItem> items, String title, boolean cancelable, View.OnClickListener clickListener) {
        if (MossProxy.iS(new Object[]{context, items, title, new Byte(cancelable ? (byte) 1 : (byte) 0), clickListener}, null, redirectHandle, true, 26802, new Class[]{Context.class, List.class, String.class, Boolean.TYPE, View.OnClickListener.class}, Dialog.class)) {
            return (Dialog) MossProxy.aD(new Object[]{context, items, title, new Byte(cancelable ? (byte) 1 : (byte) 0), clickListener}, null, redirectHandle, true, 26802, new Class[]{Context.class, List.class, String.class, Boolean.TYPE, View.OnClickListener.class}, Dialog.class);
        } else {
            // Calling setCancelItemVisible before setClickListener works because the cancel row
            // reads clickListener only when it is tapped.
            return (new ListDialogController(context, items, title)).setCancelItemVisible(cancelable).setClickListener(clickListener).getDialog();
        }
    }

    /**
     * Builds the dialog through createDialog and hands it to AnimationUtil.showDialogFromBottom;
     * the returned dialog lets the caller dismiss it later.
     */
    public static Dialog showBottomDialog(Context context, List<DialogItem> items, boolean cancelable) {
        if (MossProxy.iS(new Object[]{context, items, new Byte(cancelable ? (byte) 1 : (byte) 0)}, null, redirectHandle, true, 26806, new Class[]{Context.class, List.class, Boolean.TYPE}, Dialog.class)) {
            return (Dialog) MossProxy.aD(new Object[]{context, items, new Byte(cancelable ? (byte) 1 : (byte) 0)}, null, redirectHandle, true, 26806, new Class[]{Context.class, List.class, Boolean.TYPE}, Dialog.class);
        } else {
            Dialog dialog = createDialog(context, items, cancelable);
            AnimationUtil.showDialogFromBottom(context, dialog);
            return dialog;
        }
    }

    /**
     * hasListener decides the cancel row's visibility. When it is false the row stays hidden and
     * no click handler is attached to it, so clickListener can never fire.
     */
    public static Dialog showBottomDialogWithListener(Context context, List<DialogItem> items, boolean hasListener, View.OnClickListener clickListener) {
        if (MossProxy.iS(new Object[]{context, items, new Byte(hasListener ? (byte) 1 : (byte) 0), clickListener}, null, redirectHandle, true, 26807, new Class[]{Context.class, List.class, Boolean.TYPE, View.OnClickListener.class}, Dialog.class)) {
            return (Dialog) MossProxy.aD(new Object[]{context, items, new Byte(hasListener ? (byte) 1 : (byte) 0), clickListener}, null, redirectHandle, true, 26807, new Class[]{Context.class, List.class, Boolean.TYPE, View.OnClickListener.class}, Dialog.class);
        } else {
            Dialog dialog = createDialogWithOptions(context, items, null, hasListener, clickListener);
            AnimationUtil.showDialogFromBottom(context, dialog);
            return dialog;
        }
    }

    public interface ReactionClickListener {

    }
}
