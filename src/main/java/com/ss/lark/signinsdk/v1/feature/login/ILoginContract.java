/*
 * Declares the login page as three interfaces. The view moves between components by their class
 * with a Bundle of arguments, takes resume and pause, and handles back. The model performs an auth
 * login that answers with a Boolean.
 */
package com.ss.lark.signinsdk.v1.feature.login;

import android.os.Bundle;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.component.IComponent;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class ILoginContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        boolean pressBack();

        void reset();

        boolean backOrNext(Class<? extends IComponent> component, Bundle args);

        void onResume();

        void onPause();

        void validate();

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

        void authLogin(IGetDataCallback<Boolean> iGetDataCallback);

    }
}
