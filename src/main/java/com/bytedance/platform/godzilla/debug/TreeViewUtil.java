/*
 * Finds every TextureView in a view hierarchy. findTextureViews looks up an Activity by pid
 * through ActivityLifecycleUtil and passes its window's decor view to collectTextureViews, which
 * walks the tree with a deque instead of recursion. Both methods first call MossProxy.iS, and when
 * it returns true they return whatever MossProxy.aD yields instead of running their own body.
 */
package com.bytedance.platform.godzilla.debug;

import android.app.Activity;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.platform.godzilla.common.ActivityLifecycleUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class TreeViewUtil {
    public static IMoss moss;

    public static List<TextureView> findTextureViews(int pid) {
        if (MossProxy.iS(new Object[]{new Integer(pid)}, null, moss, true, 6011, new Class[]{int.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{new Integer(pid)}, null, moss, true, 6011, new Class[]{int.class},
                    List.class);
        }
        List<TextureView> textureViews = null;
        // If no activity is found for this pid, textureViews stays null, so the caller gets null
        // rather than an empty list.
        final Activity activity = ActivityLifecycleUtil.getActivity(pid);
        if (activity != null) {
            textureViews = collectTextureViews(activity.getWindow().getDecorView());
        }
        if (textureViews == null) {
            return null;
        }
        return textureViews;
    }

    public static List<TextureView> collectTextureViews(View root) {
        if (MossProxy.iS(new Object[]{root}, null, moss, true, 6012, new Class[]{View.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{root}, null, moss, true, 6012, new Class[]{View.class}, List.class);
        }
        // The deque works as a stack. Children are pushed from last to first, so the first child
        // is popped next and the walk is depth-first in child order. A TextureView child is
        // collected at once and never pushed, because it is not a ViewGroup and has no children to
        // visit.
        Deque<View> deque = new ArrayDeque<>();
        deque.addLast(root);
        List<TextureView> textureViewList = new ArrayList<>();
        while (!deque.isEmpty()) {
            View view = deque.getLast();
            deque.pollLast();
            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) view;
                for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                    final View child = viewGroup.getChildAt(i);
                    Log.e("PthreadUtil", "depthTravelView view:" + child);
                    if (child instanceof TextureView) {
                        textureViewList.add((TextureView) child);
                    } else {
                        deque.addLast(child);
                    }
                }
            } else if (view instanceof TextureView) {
                textureViewList.add((TextureView) view);
            }
        }
        return textureViewList;
    }
}
