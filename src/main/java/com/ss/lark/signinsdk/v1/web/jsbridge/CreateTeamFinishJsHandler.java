/*
 * Receives the web page's create-team finish event and passes it to the create-team delegate.
 * handle parses the JSON payload into CreateTeamFinishModel, logs it through logData, and then
 * calls onJsCreateTeamFinish. The model passed on may be null when parsing fails. The callback is
 * never answered. CreateTeamTypes names the "done" and "close" strings and the int codes 0 and 1,
 * labelled email and phone.
 */
package com.ss.lark.signinsdk.v1.web.jsbridge;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lark.http.util.FastJsonUtil;
import com.ss.android.lark.jsbridge.CallBackFunction;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v1.feature.component.create_team.ICreateTeamWebActivityDelegate;

/**
 * biz.account.createTeamFinish
 */
public class CreateTeamFinishJsHandler extends BaseBridgeHandler {
    public static IMoss changeQuickRedirect;

    private ICreateTeamWebActivityDelegate mDelegate;

    public CreateTeamFinishJsHandler(ICreateTeamWebActivityDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public void handle(String data, CallBackFunction function) {
        // hot-patch redirect
        if (MossProxy.iS(new Object[]{data, function}, this, changeQuickRedirect, false, 47331,
                new Class[]{String.class, CallBackFunction.class}, void.class)) {
            MossProxy.aD(new Object[]{data, function}, this, changeQuickRedirect, false, 47331,
                    new Class[]{String.class, CallBackFunction.class}, void.class);
            return;
        }
        CreateTeamFinishModel model = FastJsonUtil.parseObject(data, CreateTeamFinishModel.class);
        // Logging happens before the null check on the delegate, so the event is recorded even
        // when no delegate is set.
        logData(model, data);

        if (mDelegate != null) {
            // The model goes to the delegate even when it is null, so the delegate must handle a
            // payload that failed to parse.
            mDelegate.onJsCreateTeamFinish(model);
        }
    }

    private void logData(CreateTeamFinishModel model, String data) {
        // Each proxied method passes its own number and argument types. Here that is 47332 with
        // the model and the string, which differ from the 47331 used in handle.
        if (MossProxy.iS(new Object[]{model, data}, this, changeQuickRedirect, false, 47332,
                new Class[]{CreateTeamFinishModel.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{model, data}, this, changeQuickRedirect, false, 47332,
                    new Class[]{CreateTeamFinishModel.class, String.class}, void.class);
            return;
        }
        // A null model logs the raw JSON so that a malformed payload can be seen. Otherwise only
        // type and isPhone are logged, and name, token and suiteSessionKeyInRegister stay out of
        // the log.
        if (model == null) {
            LogUpload.i(TAG, "CreateTeamFinishJsHandler: data null; json=" + data, null);
        } else {
            LogUpload.i(TAG, "CreateTeamFinishJsHandler: " + "type=" + model.type + "; isPhone=" + model.isPhone, null);
        }
    }

    @Override
    public String name() {
        return "biz.account.createTeamFinish";
    }

    public static class CreateTeamFinishModel extends BaseJSModel {
        /**
         * This is an int rather than a boolean, so it is logged as a number such as 0 or 1.
         */
        public int isPhone;
        public String name;
        public String token;
        public String type;
        public String suiteSessionKeyInRegister;
    }

    public static class CreateTeamTypes {
        public static final String DONE = "done";
        public static final String CLOSE = "close";

        public static final int EMAIL_TYPE = 0;
        public static final int PHONE_TYPE = 1;
    }
}
