/*
 * Exercises FollowService against the doc editor's FollowAPIService, run in-process. The shadow
 * application answers bindService for that component with the service's binder. The test calls
 * init, setup, replayActions and getActions in that order, idling the main looper after the steps
 * that report back later. It expects init to succeed and setup to report back with the URL and the
 * session id it returned. It also expects a replayed action to be read back with the same JSON.
 */
package com.ss.android.vc.meeting.module.follow.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.bytedance.ee.bear.doc.follow.FollowAPIService;
import com.ss.android.callback.Entity.ErrorResult;
import com.ss.android.callback.IGetDataCallback;
import com.ss.android.vc.entity.FollowAction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sharing a document to follow: the follow service binds the doc editor's service, sets a
 * document up under a fresh session id, and the actions replayed to it can be read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowServiceTest {

    @Test
    public void setupReportsTheSessionAndReplayedActionsComeBack() {
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates and starts the service. The binder from its onBind(null) is
        // registered, so any bindService call for that component receives it.
        FollowAPIService docService = Robolectric.setupService(FollowAPIService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FollowAPIService.class),
                docService.onBind(null));

        List<Boolean> inited = new ArrayList<>();
        // The init callback is expected exactly once, with true, after the looper has run.
        FollowService.getInstance().init(app, new IGetDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                inited.add(ok);
            }

            @Override
            public void onError(ErrorResult err) {
            }
        });
        // Service connection callbacks are delivered on the main looper, so it is idled before the
        // result is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, inited.size());
        assertTrue(inited.get(0));

        // Holds the URL, the success flag as text and the sync id from onSetupResult, so all three
        // can be compared in one array assertion.
        String[] setupResult = new String[3];
        // setup returns the session id at once, while the callback arrives later and must carry
        // the same id as its sync id.
        String sid = FollowService.getInstance().setup("https://docs/doc/1", new String[0], new RecordingCallBack() {
            @Override
            public void onSetupResult(String documentUrl, boolean success, String syncId) {
                setupResult[0] = documentUrl;
                setupResult[1] = String.valueOf(success);
                setupResult[2] = syncId;
            }
        });
        assertNotNull(sid);
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new String[]{"https://docs/doc/1", "true", sid}, setupResult);

        // A single action holding a small JSON payload, which getActions must hand back unchanged.
        FollowService.getInstance().replayActions(new FollowAction[]{new FollowAction("{\"scroll\":10}")});
        List<String> got = new ArrayList<>();
        // The list is checked right after this call without idling, so the callback is expected to
        // run before getActions returns.
        FollowService.getInstance().getActions(actions -> {
            for (FollowAction action : actions) {
                got.add(action.getActionJSON());
            }
        });
        assertEquals(1, got.size());
        assertEquals("{\"scroll\":10}", got.get(0));
    }

    /**
     * A no-op implementation of IFollowAPICallBack, so each test callback overrides only the
     * method it records.
     */
    private static class RecordingCallBack implements IFollowAPICallBack {
        @Override
        public void onFollow(String documentId, String documentUrl, FollowAction[] actions, String syncId) {
        }

        @Override
        public void onSetupResult(String documentUrl, boolean success, String msg) {
        }

        @Override
        public void onKeyboardStateChanged(boolean open, String syncId) {
        }

        @Override
        public void onFragmentCreate(String fragmentName, String docSessionId) {
        }

        @Override
        public void onFragmentStart(String fragmentName, String docSessionId) {
        }

        @Override
        public void onFragmentResume(String fragmentName, String docSessionId) {
        }

        @Override
        public void onFragmentPause(String fragmentName, String docSessionId) {
        }

        @Override
        public void onFragmentStop(String fragmentName, String docSessionId) {
        }

        @Override
        public void onFragmentDestroy(String fragmentName, String docSessionId) {
        }

        /**
         * Returns false, so the back key is not claimed.
         */
        @Override
        public boolean onBackKeyPressed(String source) {
            return false;
        }

        @Override
        public void onFollowCrashed() {
        }

        @Override
        public void onTitleBarStateChanged(float alpha, String syncId) {
        }
    }
}
