/*
 * Declares the country picker as three interfaces. The view shows the full
 * CountrySelectModel.CountryInfo or a list of search results. The delegate reports typed text and
 * the chosen country. The model searches by name, fetches the country info and saves the chosen
 * key.
 */
package com.ss.lark.signinsdk.v1.feature.country;

import android.content.Context;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import java.util.List;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class ICountrySelectContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        void setCountry(CountrySelectModel.CountryInfo countryInfo);

        void showSearchResult(List<CountryBean> list);

        Context getContext();

        void resetViews();

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {

            void onItemSelected(CountryBean countryBean);

            void onTextChanged(String text);
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void searchCountryByName(Context context, boolean isCache, String text, IGetDataCallback<List<CountryBean>> callback);

        void getCountryInfo(Context context, boolean shouldInit, IGetDataCallback<CountrySelectModel.CountryInfo> callback);

        /**
         * Saves by the country's key, not its calling code.
         */
        void saveSelectedCountryCode(String key);

    }
}
