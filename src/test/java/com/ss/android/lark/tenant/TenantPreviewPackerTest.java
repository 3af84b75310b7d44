/*
 * Tests TenantPreviewPacker.buildPreviewList, which joins account users to their chatters and to
 * those chatters' tenants. Three accounts go in, and the account with no chatter is dropped. The
 * current user comes first and is flagged as current. A chatter whose tenant is missing from the
 * map still appears, with an empty tenant name.
 */
package com.ss.android.lark.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.android.lark.chat.entity.chatter.Chatter;
import com.ss.android.lark.tenant.dto.Tenant;
import com.ss.android.lark.tenant.dto.TenantInfo;
import com.ss.android.lark.tenant.service.impl.TenantPreviewPacker;
import com.ss.android.lark.tenant.service.impl.TenantService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TenantPreviewPackerTest {

    /**
     * A chatter with only an id and a tenant id, enough to link an account user to a tenant in
     * this test.
     */
    private static Chatter chatter(String id, String tenantId) {
        Chatter c = new Chatter();
        c.setId(id);
        c.setTenantId(tenantId);
        return c;
    }

    @Test
    public void currentUserComesFirstAndUnknownUsersAreSkipped() {
        Map<String, Chatter> chatters = new HashMap<>();
        chatters.put("u1", chatter("u1", "t1"));
        chatters.put("u2", chatter("u2", "t2"));
        Map<String, Tenant> tenants = new HashMap<>();
        tenants.put("t2", new Tenant("t2", "Team Two", "icon2"));
        // u2 is listed last but is the current user passed below, so the first-place check shows
        // the current user is moved to the front; "gone" has no chatter.
        List<TenantService.AccountUser> users = Arrays.asList(
                new TenantService.AccountUser("u1", "a1", "i1", "env"),
                new TenantService.AccountUser("gone", "ax", "ix", "env"),
                new TenantService.AccountUser("u2", "a2", "i2", "env"));

        List<TenantInfo> list = TenantPreviewPacker.buildPreviewList(chatters, tenants, users, "u2");

        assertEquals(2, list.size());
        assertEquals("u2", list.get(0).getUserId());
        assertEquals("Team Two", list.get(0).getTenantName());
        assertTrue(list.get(0).isCurrent());
        // u1's tenant t1 is not in the tenants map, yet u1 stays in the list with an empty name.
        assertEquals("", list.get(1).getTenantName());
    }
}
