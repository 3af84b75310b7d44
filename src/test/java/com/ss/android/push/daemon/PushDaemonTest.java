package com.ss.android.push.daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.ss.android.push.daemon.strategy.BaseDaemonStrategy;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

/**
 * The push daemon: the boot starts it through PushReceiver, PushService answers a bind, and each
 * side of the pair starts and binds the other's service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushDaemonTest {

    /**
     * Android delivers BOOT_COMPLETED only to apps that hold RECEIVE_BOOT_COMPLETED; PushReceiver
     * hears it in the ":push" process the manifest gives it, and the daemon there starts the
     * service that the manifest puts in the assistant's process ":pushservice", which answers a bind.
     */
    @Test
    public void bootCompletedStartsTheAssistantServiceWhichAnswersABind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Process push = runAsProcess(app.getPackageName() + ":push");
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED), Manifest.permission.RECEIVE_BOOT_COMPLETED);
            ShadowLooper.idleMainLooper();
        } finally {
            push.destroy();
        }
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("the boot started the push daemon", started);
        assertEquals(app.getPackageName() + ":pushservice",
                app.getPackageManager().getServiceInfo(started.getComponent(), 0).processName);

        PushService service = Robolectric.buildService(PushAssistantService.class, started).create().get();
        IPushService.Stub.asInterface(service.onBind(started)).keepAlive();
    }

    /**
     * Takes as this process a process of the machine whose name, the first word of its
     * /proc/<pid>/cmdline where DaemonClient reads it, ends with the given one.
     */
    private static Process runAsProcess(String name) throws IOException {
        Path dir = Files.createTempDirectory("process");
        Path command = Files.createSymbolicLink(dir.resolve(name), Paths.get("/bin/sleep"));
        dir.toFile().deleteOnExit();
        command.toFile().deleteOnExit();
        Process process = new ProcessBuilder(command.toString(), "60").start();
        ShadowProcess.setPid((int) process.pid());
        return process;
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
