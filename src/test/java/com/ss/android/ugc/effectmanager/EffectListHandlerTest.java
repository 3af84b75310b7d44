/*
 * Checks that an `EffectListHandler` with `filterNew` set hands the repository only the effects
 * the store does not already list as downloaded. The test wires an `EffectManager` by setting its
 * `context`, `repository` and `store` fields directly. It then calls the handler's `onSuccess` as
 * if a fetched list had arrived, and reads back what reached the repository.
 */
package com.ss.android.ugc.effectmanager;

import static org.junit.Assert.assertEquals;

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.context.EffectContext;
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListListener;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;
import com.ss.android.ugc.effectmanager.effect.repository.EffectStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class EffectListHandlerTest {

    @Test
    public void onlyEffectsNotYetDownloadedAreFetched() {
        Effect downloaded = new Effect();
        Effect fresh = new Effect();
        List<Effect> fetched = new ArrayList<>();
        EffectManager manager = new EffectManager();
        manager.context = new EffectContext(new EffectConfiguration("default", null));
        // The repository lambda appends every list it is handed to `fetched`, so `fetched` ends up
        // as exactly what the handler asked to fetch.
        manager.repository = (effects, requestId) -> fetched.addAll(effects);
        // Only `getDownloadedEffects` matters here; it reports `downloaded` alone, and the update
        // callbacks do nothing.
        manager.store = new EffectStore() {
            @Override
            public List<Effect> getDownloadedEffects() {
                return Collections.singletonList(downloaded);
            }

            @Override
            public void updateEffect(String requestId, Effect effect, int operation, ExceptionResult exceptionResult) {
            }

            @Override
            public void updateEffectList(String requestId, List<Effect> effects, ExceptionResult exceptionResult) {
            }

            @Override
            public void updateChannel(String requestId, EffectChannelResponse response, int operation, ExceptionResult exceptionResult) {
            }
        };
        EffectListHandler handler = new EffectListHandler();
        handler.manager = manager;
        // With this flag off, the filtering this test checks would not be exercised.
        handler.filterNew = true;
        handler.listener = new IFetchEffectListListener() {
            @Override
            public void onSuccess(List<Effect> effects) {
            }

            @Override
            public void onFail(ExceptionResult exceptionResult) {
            }
        };

        // Input [downloaded, fresh]: `downloaded` matches the store's list and is dropped, which
        // leaves [fresh] for the repository.
        handler.onSuccess(Arrays.asList(downloaded, fresh));

        assertEquals(Collections.singletonList(fresh), fetched);
    }
}
