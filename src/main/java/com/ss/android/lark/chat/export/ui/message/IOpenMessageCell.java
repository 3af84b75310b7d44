package com.ss.android.lark.chat.export.ui.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.lark.chat.export.ui.menu.MenuItem;
import com.ss.android.lark.chat.export.ui.menu.OpenMenuDataHolder;
import com.ss.android.lark.chat.export.vo.OpenMessageVO;

import java.util.List;

/**
 * A cell that another module gives the chat to show its own kind of message: the chat creates
 * the view, binds each message of the content class to it and asks about its context menu.
 */
public interface IOpenMessageCell<T> {
    Class<T> getMessageClass();

    View onCreateView(LayoutInflater inflater, ViewGroup parent);

    void onBindView(View view, int position, OpenMessageVO<T> message);

    void onViewRecycled(View view);

    boolean onFilterContextMenu(MenuItem item, OpenMenuDataHolder<T> dataHolder);

    void onPrepareContextMenu(List<MenuItem> items, OpenMenuDataHolder<T> dataHolder);
}
