// Stand-in for the load-more handler of the ultra-ptr fork that the code was written against; the
// served ultra-ptr 1.0.11 has only pull-down refresh, so nothing in it calls the load-more half.
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler {

    /** More can be loaded when the content can't scroll any further down. */
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return content != null && !content.canScrollVertically(1);
    }

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);
}
