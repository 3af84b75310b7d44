package com.ss.lark.signinsdk.v1.feature.component.account;

import android.content.Context;
import android.view.View;
import com.ss.lark.signinsdk.account.model.User;
import java.util.List;

/**
 * The view, model and delegate contracts of this step; each side is implemented beside it.
 */
public class IAccountDisabledContract {

    public interface IView extends com.ss.lark.signinsdk.base.mvp.IView<IView.Delegate> {

        View getContentView(Context context);

        void setData(List<User> models);

        View getBottomZoneView(Context context);

        interface Delegate extends com.ss.lark.signinsdk.base.mvp.IView.IViewDelegate {
        }
    }

    public interface IModel extends com.ss.lark.signinsdk.base.mvp.IModel {

    }
}
