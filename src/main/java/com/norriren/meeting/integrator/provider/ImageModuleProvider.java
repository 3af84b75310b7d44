/*
 * Bridges the image module to the app's resource, statistics, HTTP and feature-gating services
 * through one lazily created dependency. initImageModule calls getImageModule so the holder builds
 * the dependency, then starts the image loader with the app context. For a resource path, the
 * dependency builds avatar parameters from the ResourceImage, asks the resource service for that
 * single id and returns the path of the first resource in the result, or null. Events go to
 * Statistics, the HTTP client comes from the shared client holder, and gate checks go to
 * FeatureGatingModuleProvider.
 */
package com.norriren.meeting.integrator.provider;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.norriren.meeting.integrator.NeoContext;
import com.ss.android.lark.http.LarkHttpClient;
import com.ss.android.lark.image.ImageModule;
import com.ss.android.lark.image.dependency.IImageDependency;
import com.ss.android.lark.image.resource.ResourceImage;
import com.ss.android.lark.resource.service.AvatarResourceParams;
import com.ss.android.lark.resource.service.Resource;
import com.ss.android.lark.statistics.Statistics;
import com.ss.android.lark.utils.FileUtil;

import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class ImageModuleProvider {
    // Patch dispatch target passed to MossProxy
    public static IMoss moss;

    /**
     * Holder class: the JVM creates the dependency once, on first access, with the process-wide
     * NeoContext.
     */
    public static class DependencySingletonHolder {
        public static final IImageDependency dependency = createDependency(NeoContext.getInstance());
    }

    /**
     * Returns a new ImageModule on each call; all of them share the holder's dependency.
     */
    public static ImageModule getImageModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9850, new Class[0], ImageModule.class)) {
            return (ImageModule) MossProxy.aD(new Object[0], null, moss, true, 9850, new Class[0], ImageModule.class);
        }
        return new ImageModule(ImageModuleProvider.DependencySingletonHolder.dependency);
    }

    public static void initImageModule() {
        if (MossProxy.iS(new Object[0], null, moss, true, 9851, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], null, moss, true, 9851, new Class[0], void.class);
            return;
        }
        // 初始化 ImageModule
        ImageModuleProvider.getImageModule();
        // The getImageModule call above runs for its side effect of loading the holder and
        // building the dependency before the image loader starts; the module it returns is
        // discarded.
        ImageModule.initImageLoader(NeoContext.getInstance());
    }

    private static IImageDependency createDependency(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, moss, true, 9852, new Class[]{Context.class},
                IImageDependency.class)) {
            return (IImageDependency) MossProxy.aD(new Object[]{context}, null, moss, true, 9852,
                    new Class[]{Context.class}, IImageDependency.class);
        }
        return new IImageDependency() {
            public static IMoss moss;

            // Preload requests pass a null cache directory, and all others use the cache image
            // path for the captured context. One id and one parameter object go in as
            // single-element lists, with the skip-memory-cache and no-animation flags passed
            // through.
            @Override
            public String getResourcePath(String resourceId, ResourceImage resourceImage) {
                if (MossProxy.iS(new Object[]{resourceId, resourceImage}, this, moss, false, 9858,
                        new Class[]{String.class, ResourceImage.class}, String.class)) {
                    return (String) MossProxy.aD(new Object[]{resourceId, resourceImage}, this, moss, false, 9858,
                            new Class[]{String.class, ResourceImage.class}, String.class);
                }
                Map<String, Resource> resourceMap = ResourceModuleProvider.getResourceModule().getResourceService().getResources(
                        resourceImage.isPreload() ? null : FileUtil.getRustCacheImagePath(context),
                        Collections.singletonList(resourceId),
                        Collections.singletonList(buildResourceParams(resourceImage)),
                        resourceImage.isSkipMemoryCache(),
                        resourceImage.isNoAnimation());
                // Only one id was requested, so the first map entry is taken as its resource; a
                // missing map or entry gives a null path.
                Resource resource = pickFirstResource(resourceMap);
                return resource != null ? resource.getPath() : null;
            }

            @Override
            public void reportMetrics(String featureName, Map<String, Float> metrics, Map<String, String> tags, Map<String, String> extras, boolean sampled) {
            }

            // Forwards the event name and parameters unchanged to Statistics.logEventWithParams.
            @Override
            public void sendEvent(String eventName, JSONObject params) {
                if (MossProxy.iS(new Object[]{eventName, params}, this, moss, false, 9859,
                        new Class[]{String.class, JSONObject.class}, void.class)) {
                    MossProxy.aD(new Object[]{eventName, params}, this, moss, false, 9859,
                            new Class[]{String.class, JSONObject.class}, void.class);
                    return;
                }
                Statistics.logEventWithParams(eventName, params);
            }

            @Override
            public OkHttpClient getHttpClient() {
                if (MossProxy.iS(new Object[0], this, moss, false, 9860, new Class[0], OkHttpClient.class)) {
                    return (OkHttpClient) MossProxy.aD(new Object[0], this, moss, false, 9860, new Class[0],
                            OkHttpClient.class);
                }
                return LarkHttpClient.getClient();
            }

            // Delegates to the shared FeatureGatingModule, which is created on first use if
            // needed.
            @Override
            public boolean isFeatureEnabled(String gatingKey) {
                if (MossProxy.iS(new Object[]{gatingKey}, this, moss, false, 9861, new Class[]{String.class},
                        boolean.class)) {
                    return (Boolean) MossProxy.aD(new Object[]{gatingKey}, this, moss, false, 9861,
                            new Class[]{String.class}, boolean.class);
                }
                return FeatureGatingModuleProvider.getFeatureGatingModule().getFeatureGatingService().isEnabled(gatingKey);
            }
        };
    }

    /**
     * Copies size, quality and the circle-crop flag from the ResourceImage, and converts the cut
     * type and format enums by their numeric values, so each pair of enum types must use matching
     * numbers.
     */
    private static AvatarResourceParams buildResourceParams(ResourceImage resourceImage) {
        if (MossProxy.iS(new Object[]{resourceImage}, null, moss, true, 9853, new Class[]{ResourceImage.class},
                AvatarResourceParams.class)) {
            return (AvatarResourceParams) MossProxy.aD(new Object[]{resourceImage}, null, moss, true, 9853,
                    new Class[]{ResourceImage.class}, AvatarResourceParams.class);
        }
        AvatarResourceParams params = new AvatarResourceParams();
        params.setWidth(resourceImage.getWidth());
        params.setHeight(resourceImage.getHeight());
        params.setCutType(AvatarResourceParams.CutType.forNumber(resourceImage.getCutType().getNumber()));
        params.setFormat(AvatarResourceParams.ImageFormat.forNumber(resourceImage.getFormat().getNumber()));
        params.setQuality(resourceImage.getQuality());
        params.setNoop(resourceImage.isCircleCrop());
        return params;
    }

    /**
     * Returns the value of the first entry the map's iterator yields, or null for a null or empty
     * map; with more than one entry, the entry chosen depends on the map's iteration order.
     */
    private static Resource pickFirstResource(Map<String, Resource> resourceMap) {
        if (MossProxy.iS(new Object[]{resourceMap}, null, moss, true, 9854, new Class[]{Map.class}, Resource.class)) {
            return (Resource) MossProxy.aD(new Object[]{resourceMap}, null, moss, true, 9854, new Class[]{Map.class},
                    Resource.class);
        }
        if (resourceMap == null) {
            return null;
        }
        for (Map.Entry<String, Resource> next : resourceMap.entrySet()) {
            return next.getValue();
        }
        return null;
    }
}
