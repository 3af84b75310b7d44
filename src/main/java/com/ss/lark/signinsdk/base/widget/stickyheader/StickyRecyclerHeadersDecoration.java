package com.ss.lark.signinsdk.base.widget.stickyheader;

public class StickyRecyclerHeadersDecoration {
}
