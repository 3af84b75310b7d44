/*
 * Checks that the store service accepts an access token only for the user it was issued to. Two
 * guests sign in. Creating the store with the first user's token reports valid; reusing that token
 * for the second user reports invalid; an empty token is invalid too.
 */
package com.ss.android.lark.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.lark.sdk.SdkTestUser;
import com.ss.android.lark.store.service.IStoreService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreServiceTest {

    @Test
    public void accessTokenIsValidOnlyForTheUserItWasIssuedTo() {
        String user = SdkTestUser.newGuest();
        String other = SdkTestUser.newGuest();
        IStoreService service = new StoreModule(null).getStoreService();
        List<Boolean> valid = new ArrayList<>();
        List<String> set = new ArrayList<>();

        // Each call reports validity through valid::add. Only the first two calls pass the last
        // callback, and both of those run it, so set ends with 2 entries even though the second
        // token is invalid.
        service.create(RuntimeEnvironment.getApplication(), user, "token-1", null, "en-US", valid::add, () -> set.add("ok"));
        service.setAccessToken(RuntimeEnvironment.getApplication(), other, "token-1", "", "", valid::add, () -> set.add("ok"));
        service.setAccessToken(RuntimeEnvironment.getApplication(), other, "", "", "", valid::add, null);

        assertEquals(3, valid.size());
        assertTrue(valid.get(0));
        assertEquals(Boolean.FALSE, valid.get(1));
        assertEquals(Boolean.FALSE, valid.get(2));
        assertEquals(2, set.size());
    }
}
