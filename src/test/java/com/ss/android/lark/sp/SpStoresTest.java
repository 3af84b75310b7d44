/*
 * Tests two preference stores. UserSP is initialised by SpInit.init with a supplier that reads the
 * test's userId field, and keeps one store per user: refresh moves to the current user's store,
 * and switching back brings the old values back. LarkSharedPreferences wraps a raw
 * SharedPreferences with a SecurePolicy. It stores values under an encoded key in a form unlike
 * the plain text and reads them back. For a value whose ciphertext was altered it returns null and
 * reports the key to the error callback.
 */
package com.ss.android.lark.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.lark.SpConfig;
import com.ss.android.lark.SpInit;
import com.ss.android.lark.policy.SecurePolicy;
import com.ss.android.lark.secure.AesKeyPreferenceHelper;
import com.ss.android.lark.sp.impl.LarkSharedPreferences;
import com.ss.android.lark.util.share_preference.UserSP;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpStoresTest {
    private Application app;
    private String userId = "u1";

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The supplier is a lambda over the field, so assigning userId later changes which user
        // SpInit sees.
        SpInit.init(app, () -> userId, new SpConfig(SpConfig.TYPE_SP));
        UserSP.reset();
    }

    @Test
    public void eachUserHasItsOwnStore() {
        UserSP.getInstance().putString("draft", "hello");
        assertEquals("hello", UserSP.getInstance().getString("draft", ""));

        userId = "u2";
        // Changing userId alone does not switch stores; refresh makes UserSP pick up the new
        // user's store.
        UserSP.refresh();
        assertEquals("", UserSP.getInstance().getString("draft", ""));

        userId = "u1";
        UserSP.refresh();
        assertEquals("hello", UserSP.getInstance().getString("draft", ""));
    }

    @Test
    public void securePolicyStoresCipherTextAndRefusesTamperedValues() throws Exception {
        SharedPreferences raw = app.getSharedPreferences("secure_test", Context.MODE_PRIVATE);
        List<String> errors = new ArrayList<>();
        SecurePolicy policy = new SecurePolicy(app, AesKeyPreferenceHelper.getInstance().getSecretKeys(),
                (key, e) -> errors.add(key), "secure_test");
        LarkSharedPreferences sp = new LarkSharedPreferences(raw, policy);

        sp.putString("token", "secret-value");
        // The raw entry is looked up under SecurePolicy.encodeKey("token"), because the policy
        // does not store it under the plain key.
        String stored = raw.getString(SecurePolicy.encodeKey("token"), null);
        assertNotEquals("secret-value", stored);
        assertEquals("secret-value", sp.getString("token"));

        // The stored value has at least three ':'-separated parts. The third part's first
        // character is swapped: "Axyz" becomes "Bxyz", and anything else gets "A". The value
        // always changes while keeping its length.
        String[] parts = stored.split(":");
        String tampered = parts[0] + ":" + parts[1] + ":" + (parts[2].startsWith("A") ? "B" : "A") + parts[2].substring(1);
        raw.edit().putString(SecurePolicy.encodeKey("token"), tampered).commit();
        // The altered value reads as null instead of throwing, and the error callback records the
        // key exactly once.
        assertNull(sp.getString("token"));
        assertEquals(1, errors.size());
    }
}
