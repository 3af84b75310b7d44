/*
 * Backs a RecyclerView of countries with sticky section headers. One list holds the items: addAll
 * appends to it and setTopList puts a group in front of it. Each row shows the name and code and
 * passes taps to an OnItemClickListener. Header ids come from each bean's head index, so rows
 * whose index starts with the same letter share a header, and "-1" rows group under "#". Each
 * method first asks MossProxy.iS and, if it says to redirect, returns MossProxy.aD's result
 * instead of running its body.
 */
package com.ss.lark.signinsdk.v1.feature.country;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.widget.stickyheader.StickyRecyclerHeadersAdapter;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter implements StickyRecyclerHeadersAdapter {
    private static final String TAG = CountryListAdapter.class.getSimpleName();
    public static IMoss changeQuickRedirect;

    /**
     * Display order is this list's order; RecyclerView positions index straight into it in every
     * bind and header method.
     */
    private List<CountryBean> mCountryBeans = new ArrayList<>();

    private OnItemClickListener mItemClickListener;


    /**
     * Appends after the current contents; duplicates are not filtered.
     */
    public void addAll(Collection<CountryBean> collection) {
        if (MossProxy.iS(new Object[]{collection}, this, changeQuickRedirect, false, 46708, new Class[]{Collection.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{collection}, this, changeQuickRedirect, false, 46708, new Class[]{Collection.class}, Void.TYPE);
        } else {
            mCountryBeans.addAll(collection);
        }
    }

    public void setTopList(Collection<CountryBean> collection) {
        if (MossProxy.iS(new Object[]{collection}, this, changeQuickRedirect, false, 46709, new Class[]{Collection.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{collection}, this, changeQuickRedirect, false, 46709, new Class[]{Collection.class}, Void.TYPE);
            return;
        }
        // Builds a new list with the given beans first and the old contents after. For example,
        // existing [B, C] with top [A] becomes [A, B, C]. Calling it twice stacks both top groups
        // in front.
        List<CountryBean> tmpList = mCountryBeans;
        mCountryBeans = new ArrayList<>();
        mCountryBeans.addAll(collection);
        mCountryBeans.addAll(tmpList);
    }

    public void reset() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46710, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46710, new Class[0], Void.TYPE);
        } else {
            // Clears the list in place, so the next addAll or setTopList starts from empty.
            mCountryBeans.clear();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 46711, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 46711, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        View view;
        // attachToRoot is false because RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.signin_sdk_country_item, parent, false);

        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 46712, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 46712, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The bean is captured as final, so a tap reports the bean bound at this moment; the click
        // listener is replaced on every rebind.
        final CountryBean bean = mCountryBeans.get(position);
        TextView countryName = ((CountryViewHolder) holder).nameTv;
        countryName.setText(bean.getName() + " " + bean.getCode());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 46717, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 46717, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Taps do nothing until setItemClickListener has supplied a listener.
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(bean);
                    }
                }
            }
        });
    }

    @Override
    public long getHeaderId(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 46713, new Class[]{Integer.TYPE}, Long.TYPE)) {
            return (long) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 46713, new Class[]{Integer.TYPE}, Long.TYPE);
        }
        CountryBean bean = mCountryBeans.get(position);
        // An empty or null head index is logged and mapped to header id 0, so all such rows share
        // one header.
        if (TextUtils.isEmpty(bean.getHeadIndex())) {
            LogUpload.e(TAG, "country bean head index is empty, country name is " + bean.getName(), null);
            return 0l;
        }
        String index = bean.getHeadIndex();
        // 35 is the character code of '#', which matches the "#" text shown for "-1" in
        // onBindHeaderViewHolder.
        if (index.equals("-1")) {
            //-1的Adapter type为35
            return 35l;
        }
        //返回相应字母的ascii码，A-Z则为65-90
        int ascii = (int) index.toUpperCase().charAt(0);
        // Only the first character counts, after upper-casing. For example, "b" gives 'B' = 66, so
        // "Ba" and "bo" fall under the same header.
        return ascii;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        if (MossProxy.iS(new Object[]{parent}, this, changeQuickRedirect, false, 46714, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent}, this, changeQuickRedirect, false, 46714, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        }
        // The header layout's root must be a TextView, because onBindHeaderViewHolder casts
        // itemView to TextView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.signin_sdk_activity_country_select_header, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 46715, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 46715, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        CountryBean bean = mCountryBeans.get(position);
        String index = bean.getHeadIndex();
        TextView headerTextView = (TextView) holder.itemView;
        // An empty string is not caught here and shows empty text, while getHeaderId files it
        // under id 0.
        if (index == null || index.equals("-1")) {
            headerTextView.setText("#");
        } else {
            // Shows the whole upper-cased index, while the header id uses only its first
            // character.
            headerTextView.setText(index.toUpperCase());
        }
    }

    @Override
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46716, new Class[0], Integer.TYPE)) {
            return (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46716, new Class[0], Integer.TYPE);
        }
        return mCountryBeans.size();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CountryBean bean);
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv;

        public CountryViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain a TextView with id country_text, which onBindViewHolder
            // writes into.
            nameTv = (TextView) itemView.findViewById(R.id.country_text);
        }
    }
}
