/*
 * Fragment showing an image placeholder inside an empty frame, with the image chosen by a resource
 * id stored in its arguments under KEY_HOLDER. newInstance builds it from a Bundle, and
 * onCreateView reads that id when the view is created.
 */
package com.ss.android.lark.desktopmode;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.desktopmode.app.DesktopCompatFragment;

public class EmptyFrameFragment extends DesktopCompatFragment {
    /**
     * Argument key whose int value is the image resource id; the value -1 leaves the image unset.
     */
    public static final String KEY_HOLDER = "holder";
    public static IMoss changeQuickRedirect;

    public static EmptyFrameFragment newInstance(Context context, Bundle bundle) {
        if (MossProxy.iS(new Object[]{context, bundle}, null, changeQuickRedirect, true, 12551, new Class[]{Context.class, Bundle.class}, EmptyFrameFragment.class)) {
            return (EmptyFrameFragment) MossProxy.aD(new Object[]{context, bundle}, null, changeQuickRedirect, true, 12551, new Class[]{Context.class, Bundle.class}, EmptyFrameFragment.class);
        }
        // Fragment.instantiate creates the fragment through its no-arg constructor and sets the
        // bundle as its arguments, so the holder id is still available when the framework
        // recreates the fragment.
        return (EmptyFrameFragment) Fragment.instantiate(context, EmptyFrameFragment.class.getName(), bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12552, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12552, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        View view = inflater.inflate(R.layout.empty_frame_fragment_layout, container, false);
        // The layout must contain a view with id holder that is an ImageView, or this cast or the
        // later image call fails.
        ImageView imageView = (ImageView) view.findViewById(R.id.holder);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, and 0 is not -1, so in that case
            // setImageResource is called with 0.
            int holderResId = getArguments().getInt(KEY_HOLDER);
            if (holderResId != -1) {
                imageView.setImageResource(holderResId);
            }
        }
        return view;
    }
}
