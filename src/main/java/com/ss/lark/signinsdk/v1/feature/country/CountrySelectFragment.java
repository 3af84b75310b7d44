/*
 * Hosts the country picker in a support Fragment. onCreateView inflates the layout and wires a
 * CountrySelectView, CountrySelectModel and CountrySelectPresenter, then calls the presenter's
 * create. The view reports back through the anonymous ViewDependency, which passes close and
 * item-click events to the listeners the host set through the ICountrySelect setters. init and
 * reFetchList reach the presenter only after onCreateView has built it; earlier calls do nothing.
 */
package com.ss.lark.signinsdk.v1.feature.country;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;

public class CountrySelectFragment extends Fragment implements ICountrySelect {
    public static final String FRAGMENT_TAG = "CountrySelectFragment";
    public static IMoss changeQuickRedirect;

    private ICountrySelect.OnCountrySelectListener mOnCountrySelectListener;
    private ICountrySelect.OnPageCloseListener mCloseListener;
    private CountrySelectPresenter mPresenter;

    /**
     * Made when the fragment is constructed, so it exists before initMVP hands it to the view. It
     * reads the listener fields when an event fires, so listeners set after the view is built
     * still receive events.
     */
    private CountrySelectView.ViewDependency mDependency = new CountrySelectView.ViewDependency() {

        public static IMoss changeQuickRedirect;

        @Override
        public void onPageClose() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46728, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46728, new Class[0], Void.TYPE);
                return;
            }
            // With no close listener set, the close event is dropped.
            if (mCloseListener != null) {
                mCloseListener.onPageClose();
            }
        }


        @Override
        public void onCountryItemClick(CountryBean countryBean) {
            if (MossProxy.iS(new Object[]{countryBean}, this, changeQuickRedirect, false, 46729, new Class[]{CountryBean.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{countryBean}, this, changeQuickRedirect, false, 46729, new Class[]{CountryBean.class}, Void.TYPE);
            } else {
                if (mOnCountrySelectListener != null) {
                    mOnCountrySelectListener.onCountrySelect(countryBean);
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 46724, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 46724, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // A null parent means no layout params come from the container; the layout root must be a
        // ViewGroup because of the cast.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.signin_sdk_fragment_country_select, null);
        initMVP(view);
        return view;
    }


    private void initMVP(ViewGroup parentView) {
        if (MossProxy.iS(new Object[]{parentView}, this, changeQuickRedirect, false, 46725, new Class[]{ViewGroup.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{parentView}, this, changeQuickRedirect, false, 46725, new Class[]{ViewGroup.class}, Void.TYPE);
            return;
        }
        // getContext is used here, which is called from onCreateView while the fragment is
        // attached.
        CountrySelectView view = new CountrySelectView(getContext(), mDependency, parentView);
        CountrySelectModel model = new CountrySelectModel();
        mPresenter = new CountrySelectPresenter(model, view);
        // create runs before the presenter is stored for later init and reFetchList calls.
        mPresenter.create();
    }


    @Override
    public void setOnCountrySelectListener(OnCountrySelectListener listener) {
        mOnCountrySelectListener = listener;
    }

    @Override
    public void setCloseListener(OnPageCloseListener listener) {
        mCloseListener = listener;
    }


    @Override
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46726, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46726, new Class[0], Void.TYPE);
            return;
        }
        // mPresenter is null until onCreateView has run, so init before that does nothing.
        if (mPresenter != null) {
            mPresenter.init();
        }
    }

    @Override
    public void reFetchList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46727, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46727, new Class[0], Void.TYPE);
            return;
        }
        // Same guard as init: reFetchList does nothing before onCreateView has created the
        // presenter.
        if (mPresenter != null) {
            mPresenter.reFetchList();
        }
    }

}
