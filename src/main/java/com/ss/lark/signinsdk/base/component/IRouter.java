package com.ss.lark.signinsdk.base.component;

import android.os.Bundle;

public interface IRouter {

    /**
     * Moves between the components of one page.
     */
    interface IComponentRouter {
        void back();

        void backTo(Class<? extends IComponent> backToType, Bundle initData);

        void next(Class<? extends IComponent> nextType, Bundle initData);
    }
}
