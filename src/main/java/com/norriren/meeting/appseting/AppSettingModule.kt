/*
 * Constructing it stores the dependency and itself in AppSettingContext; do so before creating
 * AppSettingService, whose constructor reads that dependency.
 */
package com.norriren.meeting.appseting

import com.norriren.meeting.appseting.dependency.IAppSettingDependency

/**
 *
 * App设置模块
 *
 */
class AppSettingModule(dependency: IAppSettingDependency) {

    init {
        AppSettingContext.setDependency(dependency = dependency)
        AppSettingContext.setModule(module = this)
    }

    fun getService(): AppSettingService {
        return AppSettingService()
    }
}
