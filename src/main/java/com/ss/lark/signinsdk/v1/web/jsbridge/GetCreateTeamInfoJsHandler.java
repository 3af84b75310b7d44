/*
 * Lets the web page ask for create-team info. handle logs the raw payload and then calls the
 * delegate's onJsCreateTeamInfo with no arguments. The payload's content is not passed on, and the
 * callback is not used here. CreateInfoModel pairs a name and a session string that are set
 * through its constructor.
 */
package com.ss.lark.signinsdk.v1.web.jsbridge;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.jsbridge.CallBackFunction;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.create_team.ICreateTeamWebActivityDelegate;

public class GetCreateTeamInfoJsHandler extends BaseBridgeHandler {
    public static IMoss changeQuickRedirect;

    private ICreateTeamWebActivityDelegate mDelegate;

    public GetCreateTeamInfoJsHandler(ICreateTeamWebActivityDelegate delegate) {
        mDelegate = delegate;
    }


    @Override
    public void handle(String data, CallBackFunction function) {
        // hot-patch redirect
        if (MossProxy.iS(new Object[]{data, function}, this, changeQuickRedirect, false, 47334,
                new Class[]{String.class, CallBackFunction.class}, void.class)) {
            MossProxy.aD(new Object[]{data, function}, this, changeQuickRedirect, false, 47334,
                    new Class[]{String.class, CallBackFunction.class}, void.class);
            return;
        }
        LogUpload.i(TAG, "GetCreateTeamInfoJsHandler: " + data, null);

        // With no delegate, the request is only logged and nothing else happens.
        if (mDelegate != null) {
            mDelegate.onJsCreateTeamInfo();
        }
    }


    @Override
    public String name() {
        return "biz.account.createTeamInfo";
    }

    /**
     * Unlike the other models, this one has only a two-argument constructor, so it can't be built
     * without a name and a session.
     */
    public static class CreateInfoModel extends BaseJSModel {
        public String name;
        public String session;

        public CreateInfoModel(String name, String session) {
            this.name = name;
            this.session = session;
        }
    }
}
