/*
 * Turns a TextView into a language picker for the sign-in screens. At construction the label shows
 * the current language from the sign-in config. Tapping it hides the keyboard and opens a list
 * menu of Simplified Chinese, US English and Japanese. Picking an entry logs the change and hands
 * the locale to the config's language-change listener; the locale is passed on to the
 * OnLocaleSelectListener only when that listener returns true. The config is read once, so a
 * missing config leaves the label untouched and makes every pick do nothing.
 */
package com.ss.lark.signinsdk.v2.featurec.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ss.lark.signinsdk.ISigninConfig;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.widget.menu.IMenuAction;
import com.ss.lark.signinsdk.base.widget.menu.MenuItem;
import com.ss.lark.signinsdk.base.widget.menu.UIMenu;
import com.ss.lark.signinsdk.entity.CommonEnv;
import com.ss.lark.signinsdk.util.KeyboardUtils;
import com.ss.lark.signinsdk.util.LocaleUtils;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.ViewUtil;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description : display & switch language
 * 展示和切换语言的组件
 */

public class LanguageSwitcher {

    private TextView mLanguageLabel;
    /**
     * Entries are in menu order: Chinese, English, Japanese. The list is filled once in
     * initMenuData and handed to the menu on every tap.
     */
    private List<IMenuAction> mMenuActions = new ArrayList<>();
    private OnLocaleSelectListener mListener;
    /**
     * Assigned only in initLanguageLabel at construction. It stays null if the manager has no
     * config, and then setLanguage returns at once.
     */
    private ISigninConfig mConfig;

    public LanguageSwitcher(TextView languageLabel) {
        mLanguageLabel = languageLabel;
        init();
    }

    /**
     * The label text and the menu list are set up before the click listener is attached, so a tap
     * never finds an empty list.
     */
    private void init() {
        initLanguageLabel();
        initMenuData();
        ViewUtil.setOnClickListener(mLanguageLabel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes any open soft keyboard before the menu pops up on the same screen.
                KeyboardUtils.hideKeyboard(mLanguageLabel.getContext());
                UIMenu.showListMenu(mLanguageLabel.getContext(), mMenuActions);
            }
        });
    }

    private Context getContext() {
        return mLanguageLabel.getContext();
    }

    private void initLanguageLabel() {

        // setLanguage reads this field and nothing else assigns it, so it must be set here, before
        // any menu pick.
        mConfig = SigninManager.getInstance().getSignInConfig();

        if (mConfig == null) return;

        String languageTag = LocaleUtils.getLanguageTag(
                mConfig.getCommonEnv()
                        .getLanguageEnv()
                        .getLocale()
        );

        // Only these three tags get their own label. Any other tag falls back by region: for
        // example, a French tag shows English when the environment is overseas and Chinese
        // otherwise.
        switch (languageTag) {
            case "zh_CN":
                mLanguageLabel.setText(R.string.Lark_Login_LanguageCN);
                break;
            case "en_US":
                mLanguageLabel.setText(R.string.Lark_Login_LanguageEN);
                break;
            case "ja_JP":
                mLanguageLabel.setText(R.string.Lark_Login_LanguageJapanese);
                break;
            default:
                if (mConfig.getCommonEnv().isOverSea()) {
                    mLanguageLabel.setText(R.string.Lark_Login_LanguageEN);
                } else {
                    mLanguageLabel.setText(R.string.Lark_Login_LanguageCN);
                }
        }
    }

    /**
     * Optional. If it is left null, a successful language change notifies no one.
     */
    public void setLocaleSelectedListener(OnLocaleSelectListener listener) {
        mListener = listener;
    }

    private void initMenuData() {
        // Each action builds a fresh click listener and MenuItem on every call. The click only
        // forwards a fixed Locale to setLanguage.
        mMenuActions.add(new IMenuAction() {
            @Override
            public OnMenuActionClickListener getClickListener() {
                return new OnMenuActionClickListener() {
                    @Override
                    public void onActionClick() {
                        setLanguage(Locale.SIMPLIFIED_CHINESE);
                    }
                };
            }

            @Override
            public MenuItem getMenuItem() {
                // The text color is worked out whenever this item is built, not when the list is
                // filled.
                return new MenuItem.Builder(
                        UIUtils.getString(mLanguageLabel.getContext(),
                                R.string.Lark_Login_LanguageCN))
                        .textColor(getTextColorByLocale(Locale.SIMPLIFIED_CHINESE))
                        .isSeparated(false)
                        .build();
            }
        });
        mMenuActions.add(new IMenuAction() {
            @Override
            public OnMenuActionClickListener getClickListener() {
                return new OnMenuActionClickListener() {
                    @Override
                    public void onActionClick() {
                        setLanguage(Locale.US);
                    }
                };
            }

            @Override
            public MenuItem getMenuItem() {
                return new MenuItem.Builder(
                        UIUtils.getString(getContext(),
                                R.string.Lark_Login_LanguageEN))
                        .textColor(getTextColorByLocale(Locale.US))
                        .isSeparated(false)
                        .build();
            }
        });
        mMenuActions.add(new IMenuAction() {
            @Override
            public OnMenuActionClickListener getClickListener() {
                return new OnMenuActionClickListener() {
                    @Override
                    public void onActionClick() {
                        setLanguage(Locale.JAPAN);
                    }
                };
            }

            @Override
            public MenuItem getMenuItem() {
                return new MenuItem.Builder(
                        UIUtils.getString(getContext(),
                                R.string.Lark_Login_LanguageJapanese))
                        .textColor(getTextColorByLocale(Locale.JAPAN))
                        .isSeparated(false)
                        .build();
            }
        });
    }

    private int getTextColorByLocale(Locale locale) {
        // Compares against the locale of the context's resources configuration, not the config's
        // locale, so the highlighted row follows the language the UI is rendered in now. A
        // matching row uses lkui_B500 and the others use lkui_N900.
        return LocaleUtils.isLocaleSame(getContext().getResources().getConfiguration().locale, locale) ?
                UIUtils.getColor(getContext(), R.color.lkui_B500) : UIUtils.getColor(getContext(), R.color.lkui_N900);
    }

    /**
     * 切换系统语言
     */
    private void setLanguage(Locale locale) {
        if (mConfig == null) return;
        // Logs the old and new tags before asking the host, so the attempt is recorded even if the
        // host refuses it.
        LogUpload.i("LanguageSwitcher", "change language from "
                + LocaleUtils.getLanguageTag(mConfig.getCommonEnv().getLanguageEnv().getLocale())
                + " to "
                + LocaleUtils.getLanguageTag(locale), null);
        // Without a listener the pick ends here after the log line, with no locale change and no
        // callback.
        CommonEnv.ILanguageChangeListener languageChangeListener = mConfig.getCommonEnv().getLanguageEnv().getLanguageChangeListener();

        if (languageChangeListener != null) {
            boolean result = languageChangeListener.onLanguageChange(locale);
            // A false return means the change was refused, so OnLocaleSelectListener is not
            // called.
            if (result) {
                updateActivityLocale(locale);
            }
        }
    }

    /**
     * 通知监听者所选的 locale
     */
    private void updateActivityLocale(Locale locale) {
        // Only forwards the locale to mListener and does nothing else with it.
        if (mListener != null) {
            mListener.onLocaleSelected(locale);
        }
    }

    /**
     * Receives a locale that the host has already accepted through the config's language-change
     * listener.
     */
    public interface OnLocaleSelectListener {
        void onLocaleSelected(Locale locale);
    }

}
