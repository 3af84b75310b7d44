/*
 * Runs the code-entry page of a step, reading the code type and contact point from the step info
 * that the router put in the intent. The typed code goes to the verify request, and its answer
 * goes back to the router. The router's result code then decides between finishing the login,
 * showing an error, or only dropping the loading dialog. A second button asks the server to send
 * the code again with the same type. Both requests read mCodeType, which is set once in onCreate.
 */
package com.ss.lark.signinsdk.v2.featurec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ss.lark.signinsdk.ErrorUtil;
import com.ss.lark.signinsdk.R;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.afterlogin.LoginHelper;
import com.ss.lark.signinsdk.base.activity.BaseActivity;
import com.ss.lark.signinsdk.base.callback.ErrorResult;
import com.ss.lark.signinsdk.base.callback.IGetDataCallback;
import com.ss.lark.signinsdk.base.widget.toast.UIToast;
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService;
import com.ss.lark.signinsdk.v2.featurec.network.responese.ApplyCodeData;
import com.ss.lark.signinsdk.v2.featurec.network.responese.VerifyCodeData;
import com.ss.lark.signinsdk.v2.http.base.V2ResponseModel;
import com.ss.lark.signinsdk.v2.router.IRouterCallback;
import com.ss.lark.signinsdk.v2.router.Router;
import com.ss.lark.signinsdk.v2.router.RouterAnno;

/**
 * The page of the "verify_code" step: the person types the code that was sent to the contact
 * point; the server's next step is opened, and entering the app finishes the login.
 */
@RouterAnno(name = "verify_code", teaName = "passport_enter_verify_code")
public class InputCodeActivity extends BaseActivity {

    private EditText mCodeInput;
    /**
     * Code type sent with both the verify and the resend request; 0 when the intent carries no
     * step info.
     */
    private int mCodeType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin_sdk_activity_input_code);
        // The step info arrives as a fastjson JSONObject under KEY_STEP_INFO; a missing extra
        // leaves stepInfo null, and the defaults below apply.
        JSONObject stepInfo = (JSONObject) getIntent().getSerializableExtra(Router.KEY_STEP_INFO);
        mCodeType = stepInfo != null ? stepInfo.getIntValue("type") : 0;
        String contact = stepInfo != null ? stepInfo.getString("contact") : null;
        TextView subTitle = findViewById(R.id.tvInputCodeSubTitle);
        // With no contact point, the subtitle keeps the text from the layout.
        if (!TextUtils.isEmpty(contact)) {
            subTitle.setText(contact);
        }
        mCodeInput = findViewById(R.id.etInputCode);
        findViewById(R.id.llNextStep).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, so " 1234 " is sent as "1234"; blank input is
                // then caught by verifyCode.
                verifyCode(mCodeInput.getText().toString().trim());
            }
        });
        findViewById(R.id.tvResendCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendCode();
            }
        });
    }

    private void verifyCode(String code) {
        // Empty input sends nothing and shows no dialog.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        showLoadingDialog();
        FeatureCService.getInstance().verifyCode(code, mCodeType, new IGetDataCallback<V2ResponseModel<VerifyCodeData>>() {
            @Override
            public void onSuccess(V2ResponseModel<VerifyCodeData> response) {
                // The response's data goes to the router, which opens whatever step the server
                // named next and reports the outcome back here.
                Router.start(InputCodeActivity.this, (VerifyCodeData) response.data, new IRouterCallback() {
                    @Override
                    public void onRouterResult(int code, Object object) {
                        // -106: the step entered the app with this account
                        if (code == -106) {
                            LoginHelper.afterLogin(InputCodeActivity.this, (UserAccount) object);
                        } else if (code == -102 && object instanceof ErrorResult) {
                            showError((ErrorResult) object);
                        }
                        // Runs for every result code, so the dialog goes away even when neither
                        // branch above matched.
                        hideLoadingDialog();
                    }
                });
            }

            @Override
            public void onError(ErrorResult errorResult) {
                hideLoadingDialog();
                showError(errorResult);
            }
        });
    }

    private void resendCode() {
        // No loading dialog here; the only feedback is a toast on success or the parsed error on
        // failure.
        FeatureCService.getInstance().applyVerifyCode(mCodeType, new IGetDataCallback<V2ResponseModel<ApplyCodeData>>() {
            @Override
            public void onSuccess(V2ResponseModel<ApplyCodeData> response) {
                UIToast.show(InputCodeActivity.this, R.string.Lark_Login_V3_CodeResent);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                showError(errorResult);
            }
        });
    }

    private void showError(ErrorResult errorResult) {
        // A null error shows nothing.
        if (errorResult != null) {
            UIToast.show(this, ErrorUtil.parse(this, errorResult));
        }
    }
}
