package com.ss.android.lark.dynamicconfig.dependency;

import com.ss.android.lark.pb.videoconference.v1.InitSDKRequest;

/**
 * What dynamic config needs from the app: the environment it runs against.
 */
public interface IDynamicConfigModuleDependency {
    InitSDKRequest.EnvType getEnvType();
}
