/*
 * Base for meeting fragments that inflates a subclass-supplied layout, keeps its root view, and
 * hands it to onInflated once the activity has been created. The attaching activity is held only
 * through a WeakReference, so this fragment does not keep it from being collected. isActive
 * reports whether the fragment is added and still has an activity. The MossProxy guard can take
 * over each public method that has a body.
 */
package com.ss.android.vc.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.vc.meeting.framework.meeting.MeetingFragment;

import java.lang.ref.WeakReference;

public abstract class BaseMeetingFragment extends MeetingFragment {

  protected View rootView;
  protected WeakReference<Activity> activityHolder;

  @Override
  public void onAttach_(Context context) {
    if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 34859, new Class[]{Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 34859, new Class[]{Context.class}, Void.TYPE);
      return;
    }
    // The cast requires the context to be an Activity; any other Context throws ClassCastException
    // here.
    activityHolder = new WeakReference<>((Activity) context);
    super.onAttach_(context);
  }

  @NonNull
  @Override
  public View onCreateView_(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 34860, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
      return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 34860, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    }
    // attachToRoot is false, so the view is returned unattached for the caller to place, and it is
    // kept in rootView for onActivityCreated.
    rootView = inflater.inflate(getLayout(), container, false);
    return rootView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34861, new Class[]{Bundle.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34861, new Class[]{Bundle.class}, Void.TYPE);
      return;
    }
    super.onActivityCreated(savedInstanceState);
    // onInflated is skipped when no view was stored, for example if onCreateView_ was redirected
    // and rootView was never set.
    if (rootView != null) {
      onInflated(rootView, savedInstanceState);
    }
  }

  public abstract int getLayout();
  public abstract void onInflated(View rootView, Bundle savedInstanceState);

    public boolean isActive() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 34862, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 34862, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // True only while the fragment is added and getActivity is non-null, so callers can check
        // it before touching the activity or views.
        return isAdded() && getActivity() != null;
    }

  public static IMoss changeQuickRedirect;

  // Routes super calls for the hotfix proxy, keyed by the hash of the method key.
  private Object proxySuper6e3f(String str, Object[] objArr) {
      switch (str.hashCode()) {
          case 1187952676:
              super.onAttach_((Context) objArr[0]);
              return null;
          case -1389806952:
              super.onActivityCreated((Bundle) objArr[0]);
              return null;
          default:
              return null;
      }
  }
}
