/*
 * Encodes the apps to register as a MessagePack map holding one entry per app under the as key;
 * parse ignores any reply payload.
 */
package com.ss.android.message.push.connection.impl.data;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.message.util.PushUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterBody extends PushBody {

    public static IMoss mossHook;
    /**
     * This starts empty, and encode also tolerates it being set to null.
     */
    public List<App> apps = new ArrayList();

    public byte[] encode() {
        if (MossProxy.iS(new Object[0], this, mossHook, false, 30789, new Class[0], byte[].class)) {
            return (byte[]) MossProxy.aD(new Object[0], this, mossHook, false, 30789, new Class[0], byte[].class);
        }
        byte[] data = null;
        PushUtils.Entity body = new PushUtils.Entity();
        try {
            // A null or empty apps list still produces an as key, holding an empty list.
            List newAppList = new ArrayList();
            if (!(this.apps == null || this.apps.isEmpty())) {
                for (App app : this.apps) {
                    Map temp = new HashMap();
                    // Each app becomes a map with keys a, i and e, and a null appId is stored as
                    // null.
                    temp.put("a", app.appId);
                    temp.put("i", Long.valueOf(app.installId));
                    temp.put("e", Boolean.valueOf(app.enabled));
                    newAppList.add(temp);
                }
            }
            body.map.put("as", newAppList);
            data = this.messagePack.write(body, this.entityTemplate);
        } catch (IOException e) {
            PushUtils.handleException(e);
        } catch (Exception e) {
            PushUtils.handleException(e);
        }
        return data;
    }

    @Override
    public void parse(byte[] payLoad) {
    }

    /**
     * As an inner class, an App can only be created through an enclosing RegisterBody, e.g.
     * body.new App().
     */
    public class App {
        public static IMoss mossHook;
        public Long appId;
        public boolean enabled;
        public long installId;

        @Override
        public boolean equals(Object o) {
            if (MossProxy.iS(new Object[]{o}, this, mossHook, false, 30790, new Class[]{Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{o}, this, mossHook, false, 30790, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
            } else if (!(o instanceof App) || o == null) {
                // Anything that is not an App, including null, falls back to Object identity,
                // which yields false.
                return super.equals(o);
            } else {
                // Only appId is compared, so two Apps with appId 7 but a different installId or
                // enabled flag are equal; a null appId throws NullPointerException here and in
                // hashCode.
                return this.appId.equals(((App) o).appId);
            }
        }

        @Override
        public int hashCode() {
            if (MossProxy.iS(new Object[0], this, mossHook, false, 30791, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, mossHook, false, 30791, new Class[0], Integer.TYPE)).intValue();
            }
            // This hashes appId alone to match equals, so such duplicates collapse to a single
            // entry in a HashSet.
            return this.appId.hashCode();
        }
    }
}
