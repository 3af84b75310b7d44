package com.ss.android.push.daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.IBinder;

import com.ss.android.push.daemon.strategy.BaseDaemonStrategy;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The push daemon: PushReceiver hears the system broadcasts it is registered for, PushService
 * answers a bind, and each side of the pair starts and binds the other's service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushDaemonTest {

    @Test
    public void receiverIsRegisteredAndServiceAnswersABind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_USER_PRESENT));
        boolean found = false;
        for (BroadcastReceiver receiver : receivers) {
            found |= receiver instanceof PushReceiver;
        }
        assertTrue("PushReceiver hears USER_PRESENT", found);

        PushService service = Robolectric.buildService(PushService.class).create().get();
        IBinder binder = service.onBind(new Intent(app, PushService.class));
        IPushService.Stub.asInterface(binder).keepAlive();
    }

    @Test
    public void eachSideStartsTheOthersService() {
        Application app = RuntimeEnvironment.getApplication();
        DaemonConfigurations configurations = new DaemonConfigurations(
                new DaemonConfigurations.DaemonConfiguration("app:push", PushService.class.getName()),
                new DaemonConfigurations.DaemonConfiguration("app:assistant", Intent.class.getName()));

        new BaseDaemonStrategy().startPersistentDaemon(app, configurations);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("the persistent side starts the assistant's service", Intent.class.getName(), started.getComponent().getClassName());
        assertEquals("start_by_daemon_action", started.getAction());

        shadowOf(app).clearStartedServices();
        new BaseDaemonStrategy().startAssistantDaemon(app, configurations);
        assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
