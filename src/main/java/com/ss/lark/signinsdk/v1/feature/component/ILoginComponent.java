package com.ss.lark.signinsdk.v1.feature.component;

import android.content.Context;
import android.view.View;

import com.ss.lark.signinsdk.base.component.IComponent;
import com.ss.lark.signinsdk.base.component.ITeaPage;
import com.ss.lark.signinsdk.base.widget.KeyboardWatcher;

/**
 * A component of the login page: its content, the bottom zone and title, and its load state.
 */
public interface ILoginComponent extends IComponent, ITeaPage {
    View getContentView(Context context);

    View getBottomZoneView(Context context);

    View getBottomTextView(Context context);

    boolean showTitle();

    boolean showBottomZoneView();

    void onAnimationFinish();

    void setOnStatusChangeListener(IOnStatusChangeListener listener);

    void setOnKeyboardWillShowListener(KeyboardWatcher.OnKeyboardToggleListener listener);

    interface IOnStatusChangeListener {
        void onLoadStatusChange(int status);
    }
}
