/*
 * Feeds a vertical list of reaction users to a RecyclerView, one inflated row per DetailUserInfo.
 * Row filling is handed to a single ReactionListItemBinder that is created lazily on the first
 * bind and then reused for every row. A row click reaches the listener as the user's id.
 */
package com.ss.android.lark.reaction.widget.detailwindow.pager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.lark.reaction.R;
import com.ss.android.lark.reaction.widget.detailwindow.bean.DetailUserInfo;

import java.util.List;

/**
 * 互动者列表的Adapter
 */
public class ReactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DetailUserInfo> userInfoList;
    private ReactionListItemBinder itemBinder;
    private IOnItemClickListener itemClickListener;

    public ReactionListAdapter(Context context, List<DetailUserInfo> userInfoList) {
        this.context = context;
        this.userInfoList = userInfoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating against the parent with attach set to false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = inflater.inflate(R.layout.reaction_detail_people_list_item, parent, false);
        return new ReactionListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The binder captures itemClickListener only when it is built here, so
        // setItemClickListener must be called before the first row is bound or clicks are not
        // reported.
        if (itemBinder == null) {
            itemBinder = new ReactionListItemBinder(context, itemClickListener);
        }
        // The cast holds because onCreateViewHolder only ever returns ReactionListItemViewHolder,
        // whatever the viewType.
        itemBinder.bindView((ReactionListItemViewHolder) holder, userInfoList.get(position), position);
    }

    public void setItemClickListener(IOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because its size is read directly
        // here.
        return userInfoList.size();
    }

    public interface IOnItemClickListener {
        /**
         * item点击事件
         */
        void click(String userId);
    }

}
