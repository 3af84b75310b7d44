/*
 * Supplies country data to the country picker: it searches by name, loads the full and pinned
 * country lists, and persists a chosen country code. Search and load each move to an IO thread
 * with RxScheduledExecutor.justInIO. There they wrap the caller's callback in a UIGetDataCallback,
 * register it with the base model's callback manager, and then call the CountryService singleton.
 * The load path turns the service's Country result into a CountryInfo holding both lists before
 * handing it on. Every public method, and each inner method that carries the check, first asks
 * MossProxy.iS; when it returns true, the call goes to MossProxy.aD and the method's own body is
 * skipped.
 */
package com.ss.lark.signinsdk.v1.feature.country;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.account.AccountDataHelper;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback;
import com.ss.lark.signinsdk.base.mvp.BaseModel;
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor;

import java.util.ArrayList;
import java.util.List;

public class CountrySelectModel extends BaseModel implements ICountrySelectContract.IModel {

    /**
     * Hook object passed to every MossProxy check in this class; each anonymous class declares its
     * own field of the same name.
     */
    public static IMoss changeQuickRedirect;

    public CountrySelectModel() {
    }

    /**
     * Result of getCountryInfo: the full country list plus the pinned top list. The constructor
     * stores the given list references as they are, so the getters return those same list objects.
     */
    public class CountryInfo {

        private List<CountryBean> countryData;
        private List<CountryBean> countryTopData;

        public CountryInfo(List<CountryBean> mCountryData, List<CountryBean> countryTopData) {
            this.countryData = mCountryData;
            this.countryTopData = countryTopData;
        }

        public List<CountryBean> getCountryData() {
            return countryData;
        }

        public List<CountryBean> getCountryTopData() {
            return countryTopData;
        }
    }

    @Override
    public void searchCountryByName(Context context, boolean isCache, final String text, final IGetDataCallback<List<CountryBean>> callback) {
        // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and the method
        // returns without searching; the boolean is packed as a Byte of 1 or 0.
        if (MossProxy.iS(new Object[]{context, new Byte(isCache ? (byte) 1 : (byte) 0), text, callback}, this, changeQuickRedirect, false, 46730, new Class[]{Context.class, boolean.class, String.class, IGetDataCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{context, new Byte(isCache ? (byte) 1 : (byte) 0), text, callback}, this, changeQuickRedirect, false, 46730, new Class[]{Context.class, boolean.class, String.class, IGetDataCallback.class}, void.class);
            return;
        }
        // The search is started from an IO thread, so this method returns before any result
        // arrives.
        RxScheduledExecutor.justInIO(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46735, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46735, new Class[0], void.class);
                    return;
                }
                // The caller's callback is wrapped and registered with the callback manager before
                // the service request is issued, so the service only ever sees the wrapper.
                final UIGetDataCallback<List<CountryBean>> uiCallback = new UIGetDataCallback<>(callback);
                getCallbackManager().add(uiCallback);
                // The service is given false as its second argument; isCache is not passed on.
                CountryService.getInstance().searchCountryByName(context, false, text, uiCallback);
            }
        });
    }

    @Override
    public void getCountryInfo(final Context context, final boolean shouldInit, final IGetDataCallback<CountryInfo> callback) {
        if (MossProxy.iS(new Object[]{context, new Byte(shouldInit ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 46731, new Class[]{Context.class, boolean.class, IGetDataCallback.class}, void.class)) {
            MossProxy.aD(new Object[]{context, new Byte(shouldInit ? (byte) 1 : (byte) 0), callback}, this, changeQuickRedirect, false, 46731, new Class[]{Context.class, boolean.class, IGetDataCallback.class}, void.class);
            return;
        }
        RxScheduledExecutor.justInIO(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46736, new Class[0], void.class)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46736, new Class[0], void.class);
                    return;
                }
                // Same wrapping as in searchCountryByName, but the service's Country result goes
                // to the adapter below instead of straight to the wrapper.
                final UIGetDataCallback<CountryInfo> uiCallback = new UIGetDataCallback<>(callback);
                getCallbackManager().add(uiCallback);
                CountryService.getInstance().getCountryInfo(context, shouldInit, new IGetDataCallback<Country>() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onError(ErrorResult error) {
                        // Errors pass unchanged to the wrapped callback.
                        uiCallback.onError(error);
                    }

                    @Override
                    public void onSuccess(Country country) {
                        if (MossProxy.iS(new Object[]{country}, this, changeQuickRedirect, false, 46737, new Class[]{Country.class}, void.class)) {
                            MossProxy.aD(new Object[]{country}, this, changeQuickRedirect, false, 46737, new Class[]{Country.class}, void.class);
                            return;
                        }
                        // Every value of the country map goes into the full list, in the map's
                        // iteration order.
                        List<CountryBean> countries = new ArrayList<>(country.getData().values());
                        List<CountryBean> topCountries = new ArrayList<>();
                        // Top list entries are keys into the same map, and a key with no map entry
                        // is skipped. For example, top keys A and B where only A is in the map
                        // give a one-item top list.
                        for (String key : country.getTopList()) {
                            CountryBean tempCountencyBean = country.getData().get(key);
                            if (tempCountencyBean != null) {
                                // A new CountryBean is built from the found one, and the head
                                // index set next goes on that new object, not on the instance
                                // already in the full list.
                                CountryBean tempBean = new CountryBean(tempCountencyBean);
                                // Every pinned entry gets the head index string "-1".
                                tempBean.setHeadIndex(String.valueOf(-1));
                                topCountries.add(tempBean);
                            }
                        }
                        CountryInfo countryInfo = new CountryInfo(countries, topCountries);
                        uiCallback.onSuccess(countryInfo);
                    }
                });
            }
        });
    }

    @Override
    public void saveSelectedCountryCode(final String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 46732, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 46732, new Class[]{String.class}, void.class);
            return;
        }
        // The code is stored only when isEnablePassport2C returns false; otherwise the call does
        // nothing after the MossProxy check.
        if (!SigninDependency.isEnablePassport2C()) {
            RxScheduledExecutor.justInIO(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46739, new Class[0], void.class)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46739, new Class[0], void.class);
                        return;
                    }
                    // Written on an IO thread, so saveSelectedCountryCode returns before the value
                    // is stored.
                    AccountDataHelper.setCountryCode(key);
                }
            });
        }
    }
}
