/*
 * Drives a country-picker screen: it finds its widgets inside a supplied container, fills a full
 * country list with optional sticky letter headers and a letter side bar, and swaps in a separate
 * result list while the user searches. create must run first, since it builds the adapters and
 * listeners that setCountry, showSearchResult and resetViews rely on. Typed text goes out to the
 * delegate set by setViewDelegate, and showSearchResult is the method that swaps the result list
 * in. Picking an item from either list reports it to the delegate when one is set, then to the
 * ViewDependency host, and then closes the page. Every method first asks MossProxy.iS whether to
 * route the call to MossProxy.aD instead, and returns early if so.
 */
package com.ss.lark.signinsdk.v1.feature.country;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.base.mvp.IView;
import com.ss.lark.signinsdk.base.widget.CommonTitleBar;
import com.ss.lark.signinsdk.base.widget.quick_sidebar.LetterLocationViewHelper;
import com.ss.lark.signinsdk.base.widget.quick_sidebar.QuickSideBarView;
import com.ss.lark.signinsdk.base.widget.quick_sidebar.listener.OnQuickSideBarTouchListener;
import com.ss.lark.signinsdk.base.widget.stickyheader.StickyRecyclerHeadersDecoration;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CountrySelectView implements ICountrySelectContract.IView {
    /**
     * Static handle passed into every MossProxy.iS and MossProxy.aD check in this class; each
     * anonymous listener below declares its own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Receives search text and selections. Item clicks null-check it, but text changes call it
     * unguarded, so it must be set before the search field is used.
     */
    private ICountrySelectContract.IView.Delegate mDelegate;

    private CommonTitleBar mTitleBar;

    /**
     * Container of the full list; it is hidden while search results show and restored when the
     * search text becomes empty.
     */
    private RelativeLayout mCountryDisplayLayout;

    private RecyclerView mCountryView;

    private RecyclerView mSearchRV;

    private CountryListAdapter mCountryListAdapter;

    private CountryListAdapter mSearchListAdapter;
    private QuickSideBarView mQuickSideBarView;

    private EditText mSearchText;
    private Context mContext;
    private ViewDependency mDependency;
    private ViewGroup mContentView;

    private int mTopScrollOffset;

    /**
     * Callbacks the hosting screen supplies: one for the chosen country and one to close the page,
     * which is also reached from the back icon and the keyboard's Done action.
     */
    public interface ViewDependency {
        void onCountryItemClick(CountryBean countryBean);

        void onPageClose();
    }


    /**
     * Only stores its arguments; no view is looked up until create, so the container must already
     * hold the inflated layout by then.
     */
    public CountrySelectView(Context context, ViewDependency dependency, ViewGroup viewGroup) {
        this.mContext = context;
        this.mDependency = dependency;
        this.mContentView = viewGroup;
    }

    public void setViewDelegate(ICountrySelectContract.IView.Delegate delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void create() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46762, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46762, new Class[0], Void.TYPE);
            return;
        }
        initView();
        initListener();
    }

    @Override
    public void setCountry(CountrySelectModel.CountryInfo countryInfo) {
        if (MossProxy.iS(new Object[]{countryInfo}, this, changeQuickRedirect, false, 46763, new Class[]{CountrySelectModel.CountryInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{countryInfo}, this, changeQuickRedirect, false, 46763, new Class[]{CountrySelectModel.CountryInfo.class}, Void.TYPE);
            return;
        }
        // Replaces rather than appends: the adapter is cleared before the new rows and the pinned
        // top list are set, then redrawn once.
        this.mCountryListAdapter.reset();
        this.mCountryListAdapter.addAll(countryInfo.getCountryData());
        this.mCountryListAdapter.setTopList(countryInfo.getCountryTopData());
        this.mCountryListAdapter.notifyDataSetChanged();
        // The offset depends only on how many pinned top entries there are, so it is recomputed on
        // every call.
        this.mTopScrollOffset = LetterLocationViewHelper.getTopOffset(getContext(), countryInfo.getCountryTopData().size());
        // The side bar's letters are built from the top entries followed by the full list; for
        // Japanese the side bar is neither filled nor made visible here.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(countryInfo.getCountryTopData());
        arrayList.addAll(countryInfo.getCountryData());
        if (isShowFastHeader()) {
            setSideView((List<CountryBean>) arrayList);
        }
    }

    private void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46764, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46764, new Class[0], Void.TYPE);
            return;
        }
        // Title bar and side bar are found here because initListener later attaches listeners to
        // both; the list and search views are then set up.
        this.mTitleBar = (CommonTitleBar) this.mContentView.findViewById(R.id.title);
        this.mQuickSideBarView = (QuickSideBarView) this.mContentView.findViewById(R.id.quickSideBarView);
        initCountryView();
        initSearchView();
    }

    private void initCountryView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46765, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46765, new Class[0], Void.TYPE);
            return;
        }
        this.mCountryDisplayLayout = (RelativeLayout) this.mContentView.findViewById(R.id.country_display_layout);
        this.mCountryView = (RecyclerView) this.mContentView.findViewById(R.id.contactView);
        // Orientation 1 is LinearLayoutManager.VERTICAL, without reversed layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext, 1, false);
        this.mCountryView.setLayoutManager(linearLayoutManager);
        this.mCountryListAdapter = new CountryListAdapter();
        this.mCountryView.setAdapter(this.mCountryListAdapter);
        if (isShowFastHeader()) {
            StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(this.mCountryListAdapter);
            // If a decoration is already attached, the first one is removed before adding, so a
            // repeated initialisation does not stack a second set of sticky headers.
            if (this.mCountryView.getItemDecorationCount() > 0) {
                this.mCountryView.removeItemDecorationAt(0);
            }
            this.mCountryView.addItemDecoration(decoration);
        }
    }

    private void setSideView(List<CountryBean> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 46766, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 46766, new Class[]{List.class}, Void.TYPE);
            return;
        }
        this.mQuickSideBarView.setLetters(LetterLocationViewHelper.getLetterListOfContacts(list));
        this.mQuickSideBarView.setVisibility(View.VISIBLE);
    }

    private void initSearchView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46767, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46767, new Class[0], Void.TYPE);
            return;
        }
        this.mSearchRV = (RecyclerView) this.mContentView.findViewById(R.id.search_country_result_view);
        // Search results get their own adapter and layout manager, so the full list's data and
        // scroll position stay untouched while searching.
        this.mSearchListAdapter = new CountryListAdapter();
        this.mSearchRV.setLayoutManager(new LinearLayoutManager(this.mContext, 1, false));
        this.mSearchRV.setAdapter(this.mSearchListAdapter);
        this.mSearchText = (EditText) this.mContentView.findViewById(R.id.search_et);
        // The 16dp value is converted to pixels with dp2px so the extra touch margin scales with
        // screen density.
        UIUtils.setTouchDelegate(this.mSearchText, UIUtils.dp2px(this.mContext, 16.0f), 0, 0, 0);
    }

    private void initListener() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46768, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46768, new Class[0], Void.TYPE);
            return;
        }
        // The same listener serves the full list and the search results, so a pick from either
        // behaves the same.
        this.mCountryListAdapter.setItemClickListener(this.mOnItemClickListener);
        this.mSearchListAdapter.setItemClickListener(this.mOnItemClickListener);
        this.mQuickSideBarView.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onLetterTouching(boolean touching) {
            }

            // Looks the touched letter up in LetterLocationViewHelper's letter map and scrolls the
            // full list so that row sits at the very top (offset 0); a letter missing from the map
            // does nothing. Only the full list is scrolled, never the search results.
            @Override
            public void onLetterChanged(String letter, int position, float y) {
                if (MossProxy.iS(new Object[]{letter, new Integer(position), new Float(y)}, this, changeQuickRedirect, false, 46774, new Class[]{String.class, Integer.TYPE, Float.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{letter, new Integer(position), new Float(y)}, this, changeQuickRedirect, false, 46774, new Class[]{String.class, Integer.TYPE, Float.TYPE}, Void.TYPE);
                } else if (LetterLocationViewHelper.getLetters().containsKey(letter)) {
                    ((LinearLayoutManager) CountrySelectView.this.mCountryView.getLayoutManager()).scrollToPositionWithOffset(((Integer) LetterLocationViewHelper.getLetters().get(letter)).intValue(), 0);
                }
            }
        });
        this.mTitleBar.setTitleClickListener(new CommonTitleBar.OnTitleBarClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClickLeftText() {
            }

            // Only the left icon reacts, by asking the host to close the page; left-text and title
            // clicks are ignored.
            @Override
            public void onClickLeftIcon() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46775, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46775, new Class[0], Void.TYPE);
                    return;
                }
                CountrySelectView.this.mDependency.onPageClose();
            }

            @Override
            public void onClickTitle() {
            }
        });
        this.mSearchText.addTextChangedListener(new TextWatcher() {
            public static IMoss changeQuickRedirect;

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Runs after every edit. Empty text, for instance after the last character is deleted
            // or after resetViews clears the field, hides the result list, shows the full-list
            // container again and sends nothing to the delegate; any other text is passed to the
            // delegate as is, with no trimming.
            public void afterTextChanged(Editable editable) {
                if (MossProxy.iS(new Object[]{editable}, this, changeQuickRedirect, false, 46776, new Class[]{Editable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{editable}, this, changeQuickRedirect, false, 46776, new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                String text = editable.toString();
                if (TextUtils.isEmpty(text)) {
                    CountrySelectView.this.mSearchRV.setVisibility(View.GONE);
                    CountrySelectView.this.mCountryDisplayLayout.setVisibility(View.VISIBLE);
                    return;
                }
                CountrySelectView.this.mDelegate.onTextChanged(text);
            }
        });
        this.mSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static IMoss changeQuickRedirect;

            // Action id 6 is EditorInfo.IME_ACTION_DONE. Only that action is consumed (returns
            // true), by hiding the keyboard if it is showing and closing the page without choosing
            // a country; other actions return false so the system handles them.
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (MossProxy.iS(new Object[]{textView, new Integer(i), keyEvent}, this, changeQuickRedirect, false, 46777, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[]{textView, new Integer(i), keyEvent}, this, changeQuickRedirect, false, 46777, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
                } else if (i != 6) {
                    return false;
                } else {
                    // The cast requires the context given to the constructor to be an Activity.
                    if (KeyboardUtils.isSoftShowing((Activity) CountrySelectView.this.mContext)) {
                        KeyboardUtils.hideKeyboard(CountrySelectView.this.mContext);
                    }
                    CountrySelectView.this.mDependency.onPageClose();
                    return true;
                }
            }
        });
    }

    // Sticky letter headers and the side index are shown for every language except Japanese.
    private boolean isShowFastHeader() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46771, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46771, new Class[0], Boolean.TYPE)).booleanValue();
        }
        String language = this.mContext.getResources().getConfiguration().locale.getLanguage();
        // c starts at 65535 and becomes 0 only when the language equals "ja"; the hashCode test is
        // just a quick pre-check before equals, so every other language returns true.
        char c = 65535;
        if (language.hashCode() == 3383 && language.equals("ja")) {
            c = 0;
        }
        if (c != 0) {
            return true;
        }
        return false;
    }

    @Override
    public void showSearchResult(List<CountryBean> list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 46769, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 46769, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // This is the reverse of the empty-text branch in afterTextChanged. The result adapter is
        // cleared before the new list is added, so an empty list shows an empty result view.
        this.mCountryDisplayLayout.setVisibility(View.GONE);
        this.mSearchRV.setVisibility(View.VISIBLE);
        this.mSearchListAdapter.reset();
        this.mSearchListAdapter.addAll(list);
        this.mSearchListAdapter.notifyDataSetChanged();
    }

    @Override
    public void destroy() {
    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public void resetViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46770, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46770, new Class[0], Void.TYPE);
            return;
        }
        // Once create has attached the TextWatcher, clearing the text fires its empty branch,
        // which hides the results and shows the full-list container; the lines below also make the
        // full list itself visible and scroll it back to the first row.
        this.mSearchText.setText("");
        this.mSearchRV.setVisibility(View.GONE);
        this.mCountryView.setVisibility(View.VISIBLE);
        this.mCountryView.getLayoutManager().scrollToPosition(0);
    }

    /**
     * Built when the object is constructed, so it exists before initListener hands it to both
     * adapters. The order matters: the delegate, if set, and the host learn of the choice before
     * the page is closed.
     */
    private CountryListAdapter.OnItemClickListener mOnItemClickListener = new CountryListAdapter.OnItemClickListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onItemClick(CountryBean countryBean) {
            if (MossProxy.iS(new Object[]{countryBean}, this, changeQuickRedirect, false, 46773, new Class[]{CountryBean.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{countryBean}, this, changeQuickRedirect, false, 46773, new Class[]{CountryBean.class}, Void.TYPE);
                return;
            }
            if (CountrySelectView.this.mDelegate != null) {
                CountrySelectView.this.mDelegate.onItemSelected(countryBean);
            }
            CountrySelectView.this.mDependency.onCountryItemClick(countryBean);
            CountrySelectView.this.mDependency.onPageClose();
        }
    };
}
