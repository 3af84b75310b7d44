/*
 * Checks that BaseLoginHttpRequest reports an error when a response is cut off partway through its
 * body. A one-shot server thread on a free local port reads the request headers, answers 200 with
 * a Content-Length of 100 but only a few body bytes, and closes the socket. The request points at
 * that port, and the test passes when an ErrorResult arrives within ten seconds.
 */
package com.ss.lark.signinsdk.v1.http;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.lark.http.converter.ObjectConverter;
import com.ss.android.lark.http.model.ErrorResult;
import com.ss.android.lark.http.model.http.BaseRequestCallback;
import com.ss.android.lark.login.Fakes;
import com.ss.lark.signinsdk.ISigninDependency;
import com.ss.lark.signinsdk.SigninDependency;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseLoginHttpRequestTest {

    /**
     * The connection drops while the body is read, after the headers came: the caller gets an
     * error instead of waiting forever.
     */
    @Test
    public void aBodyCutOffEndsInAnError() throws Exception {
        // SigninDependency is given an implementation from Fakes before the request is built.
        SigninDependency.init(new Fakes().of(ISigninDependency.class));
        // Port 0 lets the system choose a free port, which getBaseUrl then reads back.
        ServerSocket server = new ServerSocket(0);
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                // Reads lines until the blank one that ends the headers; any request body is left
                // unread.
                while (!in.readLine().isEmpty()) {
                }
                OutputStream out = socket.getOutputStream();
                // Declares 100 body bytes but sends five. Try-with-resources then closes the
                // socket, so the client sees the stream end early.
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"a\":".getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (Exception ignored) {
            }
        }).start();
        BaseLoginHttpRequest<String> request = new BaseLoginHttpRequest<String>() {
            @Override
            public String getHttpTag() {
                return "CutOff";
            }

            @Override
            public String getBaseUrl() {
                return "http://127.0.0.1:" + server.getLocalPort();
            }

            @Override
            public String getPath() {
                return "/cut";
            }

            @Override
            public ObjectConverter<String> getObjectConverter() {
                return new ObjectConverter<String>() {
                };
            }
        };
        // Room for two answers, so a second callback would not throw on add; only the first answer
        // is checked.
        BlockingQueue<Object> answers = new ArrayBlockingQueue<>(2);
        request.request(new BaseRequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                answers.add("success");
            }

            @Override
            public void onError(ErrorResult error) {
                answers.add(error);
            }
        });
        Object answer = answers.poll(10, TimeUnit.SECONDS);
        // The server socket is closed after the wait, whatever the answer was.
        server.close();
        assertTrue(String.valueOf(answer), answer instanceof ErrorResult);
    }
}
