package com.ss.lark.signinsdk.base.widget.stickyheader;

public interface StickyRecyclerHeadersAdapter<T> {
}
