/*
 * Resolves a named route to a page: a static table maps annotation names to jump objects and is
 * filled once, when the class loads, from activity classes and custom jumps. canHandle checks the
 * table. run may first pop back to an already open page; otherwise it looks up the jump and starts
 * it. Either way it reports the outcome to the callback as a numeric code together with the route.
 */
package com.ss.lark.signinsdk.v2.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ss.lark.signinsdk.util.log.LogUpload;
import com.ss.lark.signinsdk.v2.SigninActivityLifeCycle;
import com.ss.lark.signinsdk.v2.featurec.InputCodeActivity;
import com.ss.lark.signinsdk.v2.featurec.choose_create.ChooseCreateActivity;
import com.ss.lark.signinsdk.v2.featurec.create_team.CreateTeamActivity;
import com.ss.lark.signinsdk.v2.featurec.dispatch_next.DispatchNextActivity;
import com.ss.lark.signinsdk.v2.featurec.dynamic.DynamicPageJump;
import com.ss.lark.signinsdk.v2.featurec.join_team.join_way.TenantJoinWayActivity;
import com.ss.lark.signinsdk.v2.featurec.join_team.qr_code.TenantCodeQrcodeJump;
import com.ss.lark.signinsdk.v2.featurec.join_team.tenant_code.TenantCodeActivity;
import com.ss.lark.signinsdk.v2.featurec.login.LoginActivity;
import com.ss.lark.signinsdk.v2.featurec.login.SetPasswordActivity;
import com.ss.lark.signinsdk.v2.featurec.official_email.OfficialEmailActivity;
import com.ss.lark.signinsdk.v2.featurec.pending_approve.PendingApproveActivity;
import com.ss.lark.signinsdk.v2.featurec.register_finsh.RegisterFinishActivity;
import com.ss.lark.signinsdk.v2.featurec.register_input.RegisterInputActivity;
import com.ss.lark.signinsdk.v2.featurec.setname.SetNameActivity;

import java.util.HashMap;
import java.util.Map;

public class PageRouterAction implements IRouterAction {

    private static final String TAG = "PageRouterAction";

    /*package*/ final static Map<String, IPageRouterJump> JUMPS = new HashMap<>();

    PageRouterAction() {
    }

    /*package*/ static boolean addJump(IPageRouterJump jump) {
        // Only jump classes carrying RouterAnno are registered; others are ignored and false is
        // returned.
        RouterAnno anno = jump.getClass().getAnnotation(RouterAnno.class);
        if (anno != null) {
            JUMPS.put(anno.name(), jump);
            return true;
        }
        return false;
    }

    /*package*/ static boolean addPages(Class<? extends Activity> activity) {
        RouterAnno anno = activity.getAnnotation(RouterAnno.class);
        if (anno != null) {
            // Each annotated activity is wrapped in a PageRouterJump that starts it with the step
            // data.
            JUMPS.put(anno.name(), new PageRouterJump(activity));
            return true;
        }
        return false;
    }

    static {
        // Runs once at class initialisation, so the table is complete before any canHandle or run
        // call; classes without the annotation are skipped without any log.
        addPages(CreateTeamActivity.class);
        addPages(LoginActivity.class);
        addPages(RegisterFinishActivity.class);
        addPages(RegisterInputActivity.class);
        addPages(ChooseCreateActivity.class);
        addPages(InputCodeActivity.class);
        addPages(SetPasswordActivity.class);
        addPages(SetNameActivity.class);
        addPages(DispatchNextActivity.class);

        addPages(TenantJoinWayActivity.class);

        addPages(TenantCodeActivity.class);

        addPages(OfficialEmailActivity.class);

        addPages(PendingApproveActivity.class);

        addJump(new TenantCodeQrcodeJump());

        addJump(new DynamicPageJump());

    }

    @Override
    public boolean canHandle(String route) {
        return JUMPS.containsKey(route);
    }

    @Override
    public void run(Context context, String route, JSONObject data, boolean popTo, IRouterCallback callback) {
        // With popTo set, going back to an already open page for this route counts as handled and
        // reports -101 without starting a new one; if backTo fails, a normal start follows.
        if (popTo && SigninActivityLifeCycle.inst().backTo(route)) {
            callback.onRouterResult(-101, route);
            return;
        }
        IPageRouterJump jump = JUMPS.get(route);
        if (jump == null) {
            LogUpload.e(TAG, "start " + route + " failed: not found " + route, null);
            // -102 covers both an unknown route and a jump that declined to start.
            callback.onRouterResult(-102, route);
            return;
        }
        if (jump.routerJump(context, data)) {
            // -100 reports a successful start.
            callback.onRouterResult(-100, route);
        } else {
            LogUpload.e(TAG, "start " + route + " failed: jump failed " + route, null);
            callback.onRouterResult(-102, route);
        }
    }

}
