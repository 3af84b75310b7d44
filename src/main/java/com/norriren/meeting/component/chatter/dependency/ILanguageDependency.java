/*
 * Supplies two locales from the app: the app's and the system's.
 */
package com.norriren.meeting.component.chatter.dependency;

import java.util.Locale;

public interface ILanguageDependency {
    Locale getAppLocale();

    Locale getSystemLocale();
}
