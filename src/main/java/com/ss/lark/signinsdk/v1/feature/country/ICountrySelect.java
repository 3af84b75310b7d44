package com.ss.lark.signinsdk.v1.feature.country;

/**
 * A page that lets the person pick a country (region) code.
 */
public interface ICountrySelect {
    void setOnCountrySelectListener(OnCountrySelectListener listener);

    void setCloseListener(OnPageCloseListener listener);

    /** Fills the list once the page is shown. */
    void init();

    /** Fetches the list again, as when the page is shown anew. */
    void reFetchList();

    interface OnCountrySelectListener {
        void onCountrySelect(CountryBean country);
    }

    interface OnPageCloseListener {
        void onPageClose();
    }
}
