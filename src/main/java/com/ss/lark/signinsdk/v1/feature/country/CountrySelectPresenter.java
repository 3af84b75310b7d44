/*
 * Drives the country picker screen by connecting its view to the country model. create() and
 * reFetchList() load the country lists through the model with shouldInit false, and the result
 * reaches the view's setCountry on the main thread. The ViewDelegate it creates forwards a picked
 * country to the model for saving. It forwards each text change to a name search whose results
 * reach showSearchResult on the main thread. Failures on both paths are only logged with LogUpload
 * under TAG. Each method except the constructors first asks MossProxy.iS; on true, the call goes
 * to MossProxy.aD and the body is skipped.
 */
package com.ss.lark.signinsdk.v1.feature.country;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BasePresenter;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;

import java.util.List;

public class CountrySelectPresenter extends BasePresenter {

    /**
     * Log tag for every LogUpload error line in this class, including those from the delegate's
     * callbacks.
     */
    public static final String TAG = "CountrySelectPresenter";

    public static IMoss changeQuickRedirect;

    /**
     * The model and view go to BasePresenter; they are read back through getModel and getView and
     * cast to the contract interfaces.
     */
    public CountrySelectPresenter(ICountrySelectContract.IModel model, ICountrySelectContract.IView view) {
        super(model, view);
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46740, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46740, new Class[0], void.class);
            return;
        }
        // The base create step runs before the first load is requested.
        super.create();
        getCountryInfo();
    }

    /**
     * Requests the country lists from the model using the view's Context, so a view must be
     * attached when this runs; getView is not null-checked here, unlike in init and reFetchList.
     */
    private void getCountryInfo() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46741, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46741, new Class[0], void.class);
            return;
        }
        ((ICountrySelectContract.IModel) getModel()).getCountryInfo(((ICountrySelectContract.IView) getView()).getContext(), false, new IGetDataCallback<CountrySelectModel.CountryInfo>() {
            public static IMoss changeQuickRedirect;

            public void onSuccess(final CountrySelectModel.CountryInfo countryInfo) {
                if (MossProxy.iS(new Object[]{countryInfo}, this, changeQuickRedirect, false, 46752, new Class[]{CountrySelectModel.CountryInfo.class}, void.class)) {
                    MossProxy.aD(new Object[]{countryInfo}, this, changeQuickRedirect, false, 46752, new Class[]{CountrySelectModel.CountryInfo.class}, void.class);
                    return;
                }
                // The view update is posted through runOnMainThread, so setCountry runs on the
                // main thread whatever thread delivers the result.
                RxScheduledExecutor.runOnMainThread(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46755, new Class[0], void.class)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46755, new Class[0], void.class);
                            return;
                        }
                        ((ICountrySelectContract.IView) CountrySelectPresenter.this.getView()).setCountry(countryInfo);
                    }
                });
            }

            @Override
            public void onError(ErrorResult error) {
                if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 46753, new Class[]{ErrorResult.class}, void.class)) {
                    MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 46753, new Class[]{ErrorResult.class}, void.class);
                    return;
                }
                // On failure the view is not told: the error text is only logged and no retry is
                // made here.
                LogUpload.e(CountrySelectPresenter.TAG, error.toString(), null);
            }
        });
    }

    @Override
    public void destroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46742, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46742, new Class[0], void.class);
            return;
        }
        super.destroy();
    }

    @Override
    public ICountrySelectContract.IView.Delegate createViewDelegate() {
        // On a redirect, the value returned by MossProxy.aD is cast and returned instead of a new
        // delegate.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46743, new Class[0], ICountrySelectContract.IView.Delegate.class)) {
            return (ICountrySelectContract.IView.Delegate) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46743, new Class[0], ICountrySelectContract.IView.Delegate.class);
        }
        // A new ViewDelegate is made on each call; it holds no state of its own and reaches the
        // model and view through the outer presenter.
        return new ViewDelegate();
    }

    /**
     * Clears the view without loading anything, and does nothing when no view is attached.
     */
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46744, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46744, new Class[0], void.class);
            return;
        }
        ICountrySelectContract.IView view = (ICountrySelectContract.IView) getView();
        if (view != null) {
            view.resetViews();
        }
    }

    /**
     * Clears the view first and then starts a fresh load, so the old lists are gone before the new
     * setCountry call arrives.
     */
    public void reFetchList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46745, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46745, new Class[0], void.class);
            return;
        }
        ICountrySelectContract.IView view = (ICountrySelectContract.IView) getView();
        if (view != null) {
            view.resetViews();
        }
        getCountryInfo();
    }

    /**
     * Turns user actions from the view into model calls; as an inner class it uses the presenter's
     * current model and view on every call.
     */
    public class ViewDelegate implements ICountrySelectContract.IView.Delegate {
        public static IMoss changeQuickRedirect;

        ViewDelegate() {
        }

        /**
         * Saves only the bean's key through the model; countryBean must not be null, since getKey
         * is called on it.
         */
        @Override
        public void onItemSelected(CountryBean countryBean) {
            if (MossProxy.iS(new Object[]{countryBean}, this, changeQuickRedirect, false, 46757, new Class[]{CountryBean.class}, void.class)) {
                MossProxy.aD(new Object[]{countryBean}, this, changeQuickRedirect, false, 46757, new Class[]{CountryBean.class}, void.class);
                return;
            }
            ((ICountrySelectContract.IModel) CountrySelectPresenter.this.getModel()).saveSelectedCountryCode(countryBean.getKey());
        }

        /**
         * Each text change starts its own search with false as the cache flag, and each search's
         * result is shown when its own callback runs.
         */
        @Override
        public void onTextChanged(final String text) {
            if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 46756, new Class[]{String.class}, void.class)) {
                MossProxy.aD(new Object[]{text}, this, changeQuickRedirect, false, 46756, new Class[]{String.class}, void.class);
                return;
            }
            ((ICountrySelectContract.IModel) CountrySelectPresenter.this.getModel()).searchCountryByName(((ICountrySelectContract.IView) CountrySelectPresenter.this.getView()).getContext(), false, text, new IGetDataCallback<List<CountryBean>>() {
                public static IMoss changeQuickRedirect;

                public void onSuccess(final List<CountryBean> countryBeans) {
                    if (MossProxy.iS(new Object[]{countryBeans}, this, changeQuickRedirect, false, 46758, new Class[]{List.class}, void.class)) {
                        MossProxy.aD(new Object[]{countryBeans}, this, changeQuickRedirect, false, 46758, new Class[]{List.class}, void.class);
                        return;
                    }
                    // Search results are posted to the main thread before the view shows them.
                    RxScheduledExecutor.runOnMainThread(new Runnable() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void run() {
                            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46761, new Class[0], void.class)) {
                                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46761, new Class[0], void.class);
                                return;
                            }
                            ((ICountrySelectContract.IView) CountrySelectPresenter.this.getView()).showSearchResult(countryBeans);
                        }
                    });
                }

                @Override
                public void onError(ErrorResult error) {
                    if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 46759, new Class[]{ErrorResult.class}, void.class)) {
                        MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 46759, new Class[]{ErrorResult.class}, void.class);
                        return;
                    }
                    // A failed search is only logged, and showSearchResult is not called for it.
                    LogUpload.e(CountrySelectPresenter.TAG, error.toString(), null);
                }
            });
        }
    }
}
