/*
 * Simulates process start: it resolves the provider that the manifest registers for the wschannel
 * authority, loads its class by name and creates it, while the shared-preferences frontier URL
 * points at a MockWebServer. The server has two queued WebSocket upgrades, served in order: the
 * first keeps its server-side socket so the test can close it, and the second only signals that a
 * reconnect arrived. After the first connection opens, the test polls the meeting module's
 * wschannel dependency until its level leaves EVALUATING. It then registers a level listener,
 * closes the socket, and waits for SERVICE_UNAVAILABLE and then for the reconnect.
 */
package com.ss.android.lark.wschannel;

import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.ProviderInfo;

import com.norriren.meeting.integrator.provider.VideoChatModuleProvider;
import com.ss.android.lark.wschannel.service.impl.WschannelService;
import com.ss.android.vc.VideoChatModule;
import com.ss.android.vc.dependency.IWschannelDependency;
import com.ss.android.vc.dependency.VCNetworkLevel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start of the app's process creates the long connection's provider that the manifest names,
 * which opens the connection to the frontier that the setting points at; the connection's state
 * reaches the meeting module's network level listeners, and so does its drop, after which it opens
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class LongConnectionStartTest {
    private final MockWebServer frontier = new MockWebServer();

    @After
    public void stopFrontier() throws Exception {
        // Runs after every test, so the port is freed even when an assertion fails.
        frontier.shutdown();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theStartOpensTheConnectionAndItsDropReachesTheMeetingModule() throws Exception {
        CountDownLatch opened = new CountDownLatch(1);
        AtomicReference<WebSocket> serverSide = new AtomicReference<>();
        frontier.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // Kept so the test can later close the connection from the server's side.
                serverSide.set(webSocket);
                opened.countDown();
            }
        }));
        CountDownLatch reopened = new CountDownLatch(1);
        // Answers the reconnect after the drop, because MockWebServer hands out queued responses
        // in order.
        frontier.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                reopened.countDown();
            }
        }));
        frontier.start();
        Context app = RuntimeEnvironment.getApplication();
        // commit() stores the URL synchronously, before the provider is created.
        app.getSharedPreferences(WschannelService.SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(WschannelService.KEY_FRONTIER_URL, frontier.url("/ws").toString().replace("http", "ws"))
                .commit();

        // What Android does as the process starts: it creates the providers of the manifest.
        ProviderInfo info = app.getPackageManager().resolveContentProvider("com.norriren.meeting.wschannel", 0);
        // Class.forName returns Class<?>, hence the unchecked cast and the method's annotation;
        // using the manifest's class name and authority exercises the real registration, not just
        // the class.
        Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(info.name), info.authority);

        assertTrue(opened.await(5, TimeUnit.SECONDS));
        // Called only for its effects before the dependency is read; the returned module is not
        // used.
        VideoChatModuleProvider.getVideoChatModule();
        IWschannelDependency wschannel = VideoChatModule.getDependency().getWschannelDependency();
        // Polls for up to five seconds while the level is still EVALUATING, with Thread.yield
        // letting the connection's threads progress; if the deadline passes, the assertion below
        // fails and reports the level as its message.
        long deadline = System.currentTimeMillis() + 5000;
        while (wschannel.getCurNetWorkLevel() == VCNetworkLevel.EVALUATING && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        // Connected: excellent, or weak on the slow mobile network that the device reports.
        VCNetworkLevel level = wschannel.getCurNetWorkLevel();
        assertTrue(String.valueOf(level), level == VCNetworkLevel.EXCELLENT || level == VCNetworkLevel.WEAK);

        CountDownLatch dropped = new CountDownLatch(1);
        // Registered after the level has settled, so this listener waits for the change that the
        // close below causes.
        wschannel.registerNetworkLevelListener(changed -> {
            if (changed == VCNetworkLevel.SERVICE_UNAVAILABLE) {
                dropped.countDown();
            }
        });
        // 1001 is the WebSocket close code for going away; closing from the server side is the
        // drop.
        serverSide.get().close(1001, "frontier going away");
        assertTrue(dropped.await(5, TimeUnit.SECONDS));
        // This latch is released only when the second queued upgrade is requested, which shows a
        // new connection was opened.
        assertTrue("the connection opens again after the drop", reopened.await(10, TimeUnit.SECONDS));
    }
}
