/*
 * Shows the current sign-in language in a clickable row and lets the user pick Simplified Chinese,
 * US English or Japanese from a list menu. On construction, init inflates the layout, binds the
 * label and arrow views, sets the label from the locale in the SigninManager config, and builds a
 * fixed list of three menu actions. A tap on the row hands that list to UIMenu. A picked action
 * goes through setLanguage, which logs the change and asks the config's language change listener.
 * Only when that listener returns true is the OnLocaleSelectListener set on this view told. The
 * config read during label setup is kept in mConfig and later gates setLanguage.
 */
package com.ss.lark.signinsdk.v1.feature.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.lark.signinsdk.ISigninConfig;
import com.ss.lark.signinsdk.SigninManager;
import com.ss.lark.signinsdk.base.widget.menu.IMenuAction;
import com.ss.lark.signinsdk.base.widget.menu.MenuItem;
import com.ss.lark.signinsdk.base.widget.menu.UIMenu;
import com.ss.lark.signinsdk.entity.CommonEnv;
import com.ss.lark.signinsdk.util.LocaleUtils;
import com.ss.lark.signinsdk.util.UIUtils;
import com.ss.lark.signinsdk.util.log.LogUpload;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageSwitcher extends ConstraintLayout {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class and its inner classes. Each
     * method first asks MossProxy.iS and, when that returns true, returns through MossProxy.aD
     * without running its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Filled by ButterKnife.bind in init from the R.id.language view; initLanguageLabel writes to
     * it, so binding has to happen first.
     */
    @BindView(com.ss.lark.signinsdk.R.id.language)
    TextView mLanguageLabel;
    @BindView(com.ss.lark.signinsdk.R.id.arrow)
    ImageView mArrowView;

    /**
     * Captured once by initLanguageLabel; it stays null if SigninManager had no config, and then
     * setLanguage does nothing.
     */
    private ISigninConfig mConfig;
    /**
     * May be null; a change the config listener accepts is then logged and applied there but not
     * reported through this view.
     */
    private OnLocaleSelectListener mListener;
    /**
     * Filled once by initMenuData with Chinese, English and Japanese actions in that order, and
     * the same list is passed to UIMenu on each click.
     */
    private List<IMenuAction> mMenuActions = new ArrayList<>();

    /**
     * All three constructors end in init, so a switcher made in code or from XML gets the same
     * inflation, binding and menu.
     */
    public LanguageSwitcher(Context context) {
        super(context);

        init();
    }

    public LanguageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public LanguageSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * The steps must keep this order: the layout is inflated into this view before
     * ButterKnife.bind can find the label, and the label is bound before initLanguageLabel sets
     * its text.
     */
    private void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46865, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46865, new Class[0], Void.TYPE);
            return;
        }
        // Passing this as the parent attaches the inflated views as children of the switcher, so
        // rootView is the switcher itself.
        View rootView = LayoutInflater.from(getContext()).inflate(com.ss.lark.signinsdk.R.layout.signin_sdk_widget_languge_switcher, this);

        ButterKnife.bind(this, rootView);

        initLanguageLabel();

        initMenuData();

        // The listener is on the whole switcher, so a tap on the label, the arrow or the padding
        // opens the same menu.
        setOnClickListener(new OnClickListener() {
            public static IMoss changeQuickRedirect;

            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 46873, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 46873, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // 弹出 menu
                UIMenu.showListMenu(LanguageSwitcher.this.getContext(), mMenuActions);
            }
        });
    }

    /**
     * Chooses the label text from the config's locale tag; with no config it returns early and the
     * label keeps the layout's text.
     */
    private void initLanguageLabel () {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46866, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46866, new Class[0], Void.TYPE);
            return;
        }
        mConfig = SigninManager.getInstance().getSignInConfig();
        if (mConfig == null) {
            return;
        }
        // c records which tag matched: 0 for zh_CN, 1 for en_US, 2 for ja_JP, and 65535 for no
        // match.
        char c;
        String languageTag = LocaleUtils.getLanguageTag(mConfig.getCommonEnv().getLanguageEnv().getLocale());
        // Each hash case is confirmed with equals, so a tag that only shares a hash with a listed
        // one still ends at 65535. For example, en_US sets c to 1 and shows the English label.
        switch (languageTag.hashCode()) {
            case 96646644:
                if (languageTag.equals("en_US")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 100876622:
                if (languageTag.equals("ja_JP")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 115861276:
                if (languageTag.equals("zh_CN")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                mLanguageLabel.setText(com.ss.lark.signinsdk.R.string.Lark_Login_LanguageCN);
                break;
            case 1:
                mLanguageLabel.setText(com.ss.lark.signinsdk.R.string.Lark_Login_LanguageEN);
                break;
            case 2:
                mLanguageLabel.setText(com.ss.lark.signinsdk.R.string.Lark_Login_LanguageJapanese);
                break;
            // Any other tag, such as fr_FR, shows English when the common environment is overseas
            // and Chinese otherwise.
            default:
                if (mConfig.getCommonEnv().isOverSea()) {
                    mLanguageLabel.setText(com.ss.lark.signinsdk.R.string.Lark_Login_LanguageEN);
                } else {
                    mLanguageLabel.setText(com.ss.lark.signinsdk.R.string.Lark_Login_LanguageCN);
                }
                break;
        }
    }

    /**
     * A later call replaces the earlier listener, and passing null stops updateActivityLocale from
     * reporting anything.
     */
    public void setLocaleSelectedListener(OnLocaleSelectListener listener) {
        mListener = listener;
    }

    /**
     * Each action builds its MenuItem when getMenuItem is called, so the text colour reflects the
     * resource locale at that moment rather than at init time.
     */
    private void initMenuData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46867, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46867, new Class[0], Void.TYPE);
            return;
        }
        // Picking this item requests Locale.SIMPLIFIED_CHINESE through setLanguage.
        mMenuActions.add(new IMenuAction() {
            public static IMoss changeQuickRedirect;

            public IMenuAction.OnMenuActionClickListener getClickListener() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46874, new Class[0], IMenuAction.OnMenuActionClickListener.class)) {
                    return (IMenuAction.OnMenuActionClickListener) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46874, new Class[0], IMenuAction.OnMenuActionClickListener.class);
                }
                return new IMenuAction.OnMenuActionClickListener() {
                    public static IMoss changeQuickRedirect;

                    public void onActionClick() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46876, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46876, new Class[0], Void.TYPE);
                        } else {
                            setLanguage(Locale.SIMPLIFIED_CHINESE);
                        }
                    }
                };
            }

            public MenuItem getMenuItem() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46875, new Class[0], MenuItem.class)) {
                    return (MenuItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46875, new Class[0], MenuItem.class);
                }
                return new MenuItem.Builder(UIUtils.getString(getContext(), com.ss.lark.signinsdk.R.string.Lark_Login_LanguageCN))
                        .textColor(getTextColorByLocale(Locale.SIMPLIFIED_CHINESE))
                        .isSeparated(false)
                        .build();
            }
        });

        // Picking this item requests Locale.US through setLanguage.
        mMenuActions.add(new IMenuAction() {
            public static IMoss changeQuickRedirect;

            public IMenuAction.OnMenuActionClickListener getClickListener() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46877, new Class[0], IMenuAction.OnMenuActionClickListener.class)) {
                    return (IMenuAction.OnMenuActionClickListener) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46877, new Class[0], IMenuAction.OnMenuActionClickListener.class);
                }
                return new IMenuAction.OnMenuActionClickListener() {
                    public static IMoss changeQuickRedirect;

                    public void onActionClick() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46879, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46879, new Class[0], Void.TYPE);
                        } else {
                            setLanguage(Locale.US);
                        }
                    }
                };
            }

            public MenuItem getMenuItem() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46878, new Class[0], MenuItem.class)) {
                    return (MenuItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46878, new Class[0], MenuItem.class);
                }
                return new MenuItem.Builder(UIUtils.getString(getContext(), com.ss.lark.signinsdk.R.string.Lark_Login_LanguageEN))
                        .textColor(getTextColorByLocale(Locale.US))
                        .isSeparated(false)
                        .build();
            }
        });

        // Picking this item requests Locale.JAPAN through setLanguage.
        mMenuActions.add(new IMenuAction() {
            public static IMoss changeQuickRedirect;

            public IMenuAction.OnMenuActionClickListener getClickListener() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46880, new Class[0], IMenuAction.OnMenuActionClickListener.class)) {
                    return (IMenuAction.OnMenuActionClickListener) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46880, new Class[0], IMenuAction.OnMenuActionClickListener.class);
                }
                return new IMenuAction.OnMenuActionClickListener() {
                    public static IMoss changeQuickRedirect;

                    public void onActionClick() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46882, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46882, new Class[0], Void.TYPE);
                        } else {
                            setLanguage(Locale.JAPAN);
                        }
                    }
                };
            }

            public MenuItem getMenuItem() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 46881, new Class[0], MenuItem.class)) {
                    return (MenuItem) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 46881, new Class[0], MenuItem.class);
                }
                return new MenuItem.Builder(UIUtils.getString(getContext(), com.ss.lark.signinsdk.R.string.Lark_Login_LanguageJapanese))
                        .textColor(getTextColorByLocale(Locale.JAPAN))
                        .isSeparated(false)
                        .build();
            }
        });
    }

    /**
     * Returns lkui_B500 when the given locale matches the locale in the current resource
     * configuration, and lkui_N900 otherwise. With resources in Japanese, only the Japanese item
     * gets lkui_B500. The comparison uses the resources' locale, not the config locale that picks
     * the label, so the two can disagree.
     */
    private @ColorInt
    int getTextColorByLocale(Locale locale) {
        if (MossProxy.iS(new Object[]{locale}, this, changeQuickRedirect, false, 46868, new Class[]{Locale.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{locale}, this, changeQuickRedirect, false, 46868, new Class[]{Locale.class}, Integer.TYPE)).intValue();
        }
        return LocaleUtils.isLocaleSame(getContext().getResources().getConfiguration().locale, locale) ?
                UIUtils.getColor(getContext(), com.ss.lark.signinsdk.R.color.lkui_B500) :
                UIUtils.getColor(getContext(), com.ss.lark.signinsdk.R.color.lkui_N900);
    }

    /**
     * Logs a line of the form change language from old to new, then leaves the decision to the
     * config's language change listener. This view's own listener is told only when that listener
     * exists and returns true.
     */
    private void setLanguage(Locale locale) {
        if (MossProxy.iS(new Object[]{locale}, this, changeQuickRedirect, false, 46869, new Class[]{Locale.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{locale}, this, changeQuickRedirect, false, 46869, new Class[]{Locale.class}, Void.TYPE);
            return;
        }
        // Without a config there is no language environment to ask, so the selection is dropped.
        if (mConfig == null) {
            return;
        }
        LogUpload.i("LanguageSwitcher", "change language from " +
                LocaleUtils.getLanguageTag(mConfig.getCommonEnv().getLanguageEnv().getLocale()) +
                " to " + LocaleUtils.getLanguageTag(locale), null);
        CommonEnv.ILanguageChangeListener listener = mConfig.getCommonEnv().getLanguageEnv().getLanguageChangeListener();
        // The && short-circuits, so onLanguageChange is not called when no listener is set, and a
        // false result stops the change here.
        if (listener != null && listener.onLanguageChange(locale)) {
            updateActivityLocale(locale);
        }
    }

    /**
     * Forwards the accepted locale to mListener if one is set; the label text is not refreshed
     * here.
     */
    private void updateActivityLocale(Locale locale) {
        if (MossProxy.iS(new Object[]{locale}, this, changeQuickRedirect, false, 46870, new Class[]{Locale.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{locale}, this, changeQuickRedirect, false, 46870, new Class[]{Locale.class}, Void.TYPE);
            return;
        }
        if (mListener != null) {
            mListener.onLocaleSelected(locale);
        }
    }

    /**
     * Called after the config's language change listener has accepted the new locale.
     */
    public interface OnLocaleSelectListener {
        void onLocaleSelected(Locale locale);
    }

}
