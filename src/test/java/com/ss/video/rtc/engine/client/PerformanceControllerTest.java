/*
 * Checks the stream settings that PerformanceController picks from device readings it gets through
 * the static mossProxy hook; with too little memory, the main stream should get 15 fps and 400
 * kbps.
 */
package com.ss.video.rtc.engine.client;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.ss.video.rtc.engine.VideoStreamDescription;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PerformanceControllerTest {
    @After
    public void tearDown() {
        // mossProxy is static, so it is reset after each test to keep these fake readings away
        // from later tests.
        PerformanceController.mossProxy = null;
    }

    @Test
    public void deviceWithLessThanAGigabyteKeepsTheMainStreamAtFifteenFps() {
        // The device readings: 8 cores at 2 GHz (cpuinfo_max_freq in kHz) and a MemTotal of 800000 kB.
        PerformanceController.mossProxy = new IMoss() {
            public boolean isSupport(int methodNumber, Object thiz, Object[] args, Class[] paramTypes, Class returnType) {
                // Exactly three method numbers are claimed; any other call gets false.
                return methodNumber == 50966 || methodNumber == 50967 || methodNumber == 50972;
            }

            public Object accessDispatch(int methodNumber, Object thiz, Object[] args, Class[] paramTypes, Class returnType) {
                // 50966 gets 2000000, 50967 gets 8, and 50972 falls through to 800000; 800000 kB
                // is below one gigabyte (1048576 kB).
                return methodNumber == 50966 ? 2000000 : methodNumber == 50967 ? 8 : 800000;
            }
        };
        PerformanceController controller = new PerformanceController(RuntimeEnvironment.getApplication());

        // Both slots start null, so the reads below work only if fillStreamDescriptions stores
        // objects in the array.
        VideoStreamDescription[] descriptions = new VideoStreamDescription[2];
        controller.fillStreamDescriptions(descriptions);

        assertEquals(15, descriptions[0].frameRate);
        assertEquals(400, descriptions[0].maxKbps);
    }
}
