package com.norriren.meeting.component.chatter.dependency;

/**
 * What the chatter component reads from the app.
 */
public interface INeoChatterDependency {
    ILoginDependency getLoginDependency();

    ILanguageDependency getLanguageDependency();
}
