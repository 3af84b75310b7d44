package com.bytedance.platform.godzilla.common;

/**
 * The app's way of reaching hidden system members, handed to HackHelper.
 */
public interface IReflectHackHelper {
}
