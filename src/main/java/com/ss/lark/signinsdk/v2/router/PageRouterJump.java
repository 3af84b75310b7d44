/*
 * Starts one fixed activity class, putting the step JSON under the "step_info" extra; one overload
 * starts it plainly, the other starts it for a result with a request code.
 */
package com.ss.lark.signinsdk.v2.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

public class PageRouterJump implements IPageRouterJump {

    private Class<? extends Activity> mClazz;

    public PageRouterJump(Class<? extends Activity> clazz) {
        mClazz = clazz;
    }
    @Override
    public boolean routerJump(Context context, JSONObject jsonObject) {
        // A null class yields false, which the router reports as a failed jump.
        if (mClazz == null) {
            return false;
        }
        Intent intent = new Intent(context, mClazz);
        intent.putExtra("step_info", jsonObject);
        if (!(context instanceof Activity)){
            // Android requires a new task when an activity is started from a non-Activity context
            // such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean routerJump(Activity activity, JSONObject jsonObject, int requestCode) {
        if (mClazz == null) {
            return false;
        }
        Intent intent = new Intent(activity, mClazz);
        intent.putExtra("step_info", jsonObject);
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
