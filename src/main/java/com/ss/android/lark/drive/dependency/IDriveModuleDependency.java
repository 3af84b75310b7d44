package com.ss.android.lark.drive.dependency;

/**
 * What the drive module reads from the app; so far it reaches its services directly and needs
 * nothing handed in.
 */
public interface IDriveModuleDependency {
}
