package com.ss.android.vc.dependency;

import java.util.Locale;

/**
 * Part of the app's side of the meeting module (see IVideoChatDependency).
 */
public interface ILanguageDependency {
    Locale getCacheLanguageSetting();

    Locale getLanguageSetting();

    void registerLanguageChangeListener(IOnLanguageChangeListener listener);
}
