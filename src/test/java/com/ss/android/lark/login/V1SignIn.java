/*
 * Runs the first sign-in flow's requests one after another from a Robolectric test and waits for
 * each answer. send wraps a callback-style request in a one-slot queue, and await polls that queue
 * while idling the main looper, so answers posted to the main thread can arrive. verify posts the
 * contact, records the account name, asks for a code and checks the code the stub server holds for
 * that contact, then returns the session key. signIn hands that key to the account service and
 * returns the user account, throwing an AssertionError on any other outcome.
 */
package com.ss.android.lark.login;

import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.lark.signinsdk.account.model.RegisterUsers;
import com.ss.lark.signinsdk.account.model.UserAccount;
import com.ss.lark.signinsdk.stub.PassportStubServer;
import com.ss.lark.signinsdk.v1.feature.component.tenant.SelectTenantTransferData;
import com.ss.lark.signinsdk.v1.http.account.LoginAccountService;
import com.ss.lark.signinsdk.v1.http.account.UserModel;
import com.ss.lark.signinsdk.v1.http.login.LoginRequest;
import com.ss.lark.signinsdk.v1.http.login.LoginResponse;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.CheckVerifyCodeRequest;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.CheckVerifyCodeResponse;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.GetVerifyCodeRequest;
import com.ss.lark.signinsdk.v1.http.verify.code.normal.GetVerifyCodeResponse;
import com.ss.android.lark.http.base.BaseRequest;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Signs a contact in with the first sign-in flow's own requests (the screens' captcha left
 * aside): contact, verify code read from the passport stand-in, then the user the server lists.
 */
public final class V1SignIn {
    private V1SignIn() {
    }

    /**
     * Returns the success result, the ErrorResult, or null if no answer came in time. A null
     * success result is queued as the string "null", because a blocking queue rejects null
     * elements and a null from await already means a timeout.
     */
    static <T> Object send(BaseRequest<T> request) throws InterruptedException {
        // The queue holds one slot because each request is expected to answer once before await
        // takes the answer.
        BlockingQueue<Object> answer = new ArrayBlockingQueue<>(1);
        request.request(new BaseRequestCallback<T>() {
            @Override
            public void onSuccess(T result) {
                answer.add(result == null ? "null" : result);
            }

            @Override
            public void onError(ErrorResult error) {
                answer.add(error);
            }
        });
        return await(answer);
    }

    /** Waits for the answer, running the main thread's posted work meanwhile. */
    static Object await(BlockingQueue<Object> answer) throws InterruptedException {
        // 400 polls of 25 ms give a wait of about 10,000 ms, plus the time spent idling, before
        // the method gives up with null.
        for (int i = 0; i < 400; i++) {
            Object result = answer.poll(25, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            }
            // Runs the main looper's pending work between polls; an answer the SDK delivers
            // through the main thread would otherwise never reach the queue.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return null;
    }

    /** The contact and its verify code: the sign-in session key, verified at the server. */
    static String verify(PassportStubServer server, String contact) throws InterruptedException {
        // The cast assumes success. An ErrorResult answer fails here with ClassCastException, and
        // a timeout (null) fails on the next line with NullPointerException.
        LoginResponse type = (LoginResponse) send(new LoginRequest(contact, "captcha", null));
        String key = type.getSuiteSessionKey();
        // As the contact step of the screens keeps it, for the account made at the end.
        com.ss.lark.signinsdk.account.AccountDataHelper.setAccountName(contact);
        // The get-code answer is not checked. This call must still come first, because the check
        // below reads the code for this contact from the stub server.
        send(new GetVerifyCodeRequest("captcha", key));
        Object checked = send(new CheckVerifyCodeRequest(server.lastCode(contact), "captcha", key));
        // Rejects both a server error and a timeout, so a wrong or missing code stops the flow
        // before signIn uses the key.
        if (!(checked instanceof CheckVerifyCodeResponse)) {
            throw new AssertionError("code not accepted: " + checked);
        }
        return key;
    }

    public static UserAccount signIn(PassportStubServer server, String contact) throws InterruptedException {
        String key = verify(server, contact);
        BlockingQueue<Object> account = new ArrayBlockingQueue<>(1);
        // Each outcome goes into the one-slot queue. A frozen account arrives as the string
        // "frozen", and a tenant choice arrives as its transfer data. Only onSuccess yields a
        // UserAccount, which is the one case the check below accepts.
        LoginAccountService.getInstance().signin(key, new LoginAccountService.ILoginAccountCallback() {
            @Override
            public void onActiveUser(UserModel userModel) {
                account.add(userModel);
            }

            @Override
            public void onAllUserFrozen(RegisterUsers registerUsers) {
                account.add("frozen");
            }

            @Override
            public void onSelectUser(SelectTenantTransferData data) {
                account.add(data);
            }

            @Override
            public void onSuccess(UserAccount userAccount) {
                account.add(userAccount);
            }

            @Override
            public void onError(com.ss.lark.signinsdk.base.callback.ErrorResult errorResult) {
                account.add(errorResult);
            }
        });
        Object result = await(account);
        if (!(result instanceof UserAccount)) {
            throw new AssertionError("not signed in: " + result);
        }
        return (UserAccount) result;
    }
}
