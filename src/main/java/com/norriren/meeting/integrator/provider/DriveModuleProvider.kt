/*
 * Keeps one drive module in the companion object, created by a synchronized lazy on the first
 * getDependency call, from a dependency object with an empty body.
 */
package com.norriren.meeting.integrator.provider

import com.ss.android.lark.drive.DriveModule
import com.ss.android.lark.drive.dependency.IDriveModuleDependency

/**
 * Builds the drive module once, on first use.
 */
class DriveModuleProvider {
    companion object {
        private val module: DriveModule by lazy { DriveModule(object : IDriveModuleDependency {}) }

        fun getDependency(): DriveModule {
            return module
        }
    }
}
