/*
 * Turns a list of ListItem entries into RecyclerView rows, each showing the item's text and an
 * image decoded from its base64 string. A click on a row reports that row's position to an
 * optional listener. The RecyclerView callbacks onCreateViewHolder and onBindViewHolder pass the
 * work to createItemViewHolder and bindViewHolder, which share the inflater, items and listener
 * fields. Each method first asks MossProxy.iS whether to redirect. If it says yes, the value from
 * MossProxy.aD is used and the normal body is skipped.
 */
package com.ss.android.lark.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.Serializable;
import java.util.List;

/**
 * 弹出选单列表项适配器
 */
public class CommonPopupRecycleAdapter extends RecyclerView.Adapter {
    public static IMoss mossHook;

    /**
     * A serializable record of id, icon id, text and base64 image string. Of these fields, the
     * adapter reads only the text and the base64 image.
     */
    public static class ListItem implements Serializable {
        public static IMoss changeQuickRedirect;
        private String id;
        private String iconId;
        private String text;
        private String base64Img;

        /**
         * 列表项id
         * @return String
         */
        public String getId() {
            return id;
        }

        /**
         * 设置列表项id
         * @param id String
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * 图标ID
         * @return String
         */
        public String getIconId() {
            return iconId;
        }

        /**
         * 设置iconId
         * @param iconId String
         */
        public void setIconId(String iconId) {
            this.iconId = iconId;
        }

        /**
         * 获取text
         * @return String
         */
        public String getText() {
            return text;
        }

        /**
         * 设置text
         * @param text String
         */
        public void setText(String text) {
            this.text = text;
        }

        /**
         * 获取base64编码的图片数据
         * @return String
         */
        public String getBase64Img() {
            return base64Img;
        }

        /**
         * 设置base64编码的图片数据
         * @param base64Img String
         */
        public void setBase64Img(String base64Img) {
            this.base64Img = base64Img;
        }

        @Override
        public String toString() {
            // When MossProxy redirects this call, its string is returned in place of the built
            // one.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 24985, new Class[0], String.class)) {
                return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 24985, new Class[0], String.class);
            }
            // Null fields print as "null": id "a" with everything else unset gives
            // "id:a,iconId:null,text:null,base64Img:null;".
            return "id:" + id + ",iconId:" + iconId + ",text:" + text + ",base64Img:" + base64Img + ";";
        }
    }

    /**
     * Called with the clicked row view and the position captured when that row was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    /**
     * Backs getItemCount and bindViewHolder, and is indexed directly by adapter position.
     */
    private List<ListItem> items;

    /**
     * 从Base64编码字符串获取Bitmap
     * @param base64Data Base64编码字符串
     */
    private static Bitmap decodeBase64Bitmap(String base64Data) {
        // The static redirect check passes no instance, because this helper has no receiver.
        if (MossProxy.iS(new Object[]{base64Data}, null, mossHook, true, 24974, new Class[]{String.class}, Bitmap.class)) {
            return (Bitmap) MossProxy.aD(new Object[]{base64Data}, null, mossHook, true, 24974, new Class[]{String.class}, Bitmap.class);
        }
        // A null or empty string returns null without attempting a decode.
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }

        // Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
        // returns null for bytes that are not an image. Any Throwable, including running out of
        // memory, is logged, and the method then falls through to return null.
        try {
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable e) {
            Log.e("stringToBitmap", e.getMessage());
        }
        return null;
    }

    /**
     * Looks up the text and image views once per holder, so later binds can reuse them without
     * calling findViewById again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        if (MossProxy.iS(new Object[]{viewGroup, new Integer(viewType)}, this, mossHook, false, 24976, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class)) {
            return (ViewHolder) MossProxy.aD(new Object[]{viewGroup, new Integer(viewType)}, this, mossHook, false, 24976, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        }
        // Passing the parent with attachToRoot false lets the row use the parent's layout params,
        // while RecyclerView itself adds the view.
        View view = inflater.inflate(R.layout.common_popup_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(final ViewHolder holder, final int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, mossHook, false, 24977, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, mossHook, false, 24977, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // A position outside the list throws from List.get. A null entry returns early and leaves
        // whatever this holder showed before.
        final ListItem item = items.get(position);
        if (item == null) {
            return;
        }
        Bitmap bitmap = null;
        String base64Img = item.getBase64Img();
        if (!TextUtils.isEmpty(base64Img)) {
            bitmap = decodeBase64Bitmap(base64Img);
        }
        // The image is cleared explicitly when there is no bitmap, so a recycled holder does not
        // keep the previous row's picture.
        if (bitmap == null) {
            holder.imageView.setImageDrawable(null);
        } else {
            holder.imageView.setImageBitmap(bitmap);
        }

        holder.textView.setText(item.getText());

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks. The position, however, is the one captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static IMoss mossHook;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, mossHook, false, 24982, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, mossHook, false, 24982, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });

        // Tags the image view with the item being bound so the background result below can tell
        // whether the holder has since been rebound.
        holder.imageView.setTag(R.id.image, item);
        // Each bind starts a new thread that decodes the same base64 string again and hands the
        // drawable to the UI thread.
        new Thread(new Runnable() {
            public static IMoss mossHook;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, mossHook, false, 24983, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossHook, false, 24983, new Class[0], Void.TYPE);
                    return;
                }
                Bitmap bitmap = null;
        String base64Img = item.getBase64Img();
        if (!TextUtils.isEmpty(base64Img)) {
            bitmap = decodeBase64Bitmap(base64Img);
        }
        // A failed or empty decode produces a null drawable, which clears the image when it is
        // applied.
        final Drawable drawable = bitmap != null ? new BitmapDrawable(bitmap) : null;
        // View.post runs the runnable on the UI thread, where the ImageView may be touched.
        holder.imageView.post(new Runnable() {
            public static IMoss mossHook;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, mossHook, false, 24984, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, mossHook, false, 24984, new Class[0], Void.TYPE);
                    return;
                }
                // The tag is compared by identity. For example, if the holder is bound to item A,
                // then rebound to item B before A's thread finishes, A's runnable sees tag B and
                // skips, so B's image is kept.
                if (holder.imageView.getTag(R.id.image) == item) {
                    holder.imageView.setImageDrawable(drawable);
                }
            }
        });

            }
        }).start();
    }

    @Override
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, mossHook, false, 24978, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, mossHook, false, 24978, new Class[0], Integer.TYPE)).intValue();
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (MossProxy.iS(new Object[]{viewHolder, new Integer(position)}, this, mossHook, false, 24979, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{viewHolder, new Integer(position)}, this, mossHook, false, 24979, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The cast holds because every holder this adapter receives is created by
        // onCreateViewHolder below, which returns this class's ViewHolder.
        bindViewHolder((ViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (MossProxy.iS(new Object[]{viewGroup, new Integer(viewType)}, this, mossHook, false, 24980, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{viewGroup, new Integer(viewType)}, this, mossHook, false, 24980, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        // Delegates to createItemViewHolder, which ignores viewType, so all rows share one layout.
        return createItemViewHolder(viewGroup, viewType);
    }
}
