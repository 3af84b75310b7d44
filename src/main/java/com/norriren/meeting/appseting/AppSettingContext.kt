/*
 * Process-wide holder for the setting dependency and module, written by AppSettingModule's
 * constructor and read by AppSettingConfig and AppSettingService; until then getDependency returns
 * null.
 */
package com.norriren.meeting.appseting

import com.norriren.meeting.appseting.dependency.IAppSettingDependency

/**
 *
 * App设置模块 上下文
 *
 */
object AppSettingContext {
    fun getDependency(): IAppSettingDependency? {
        return dependency
    }

    fun setDependency(dependency: IAppSettingDependency?) {
        this.dependency = dependency
    }

    fun setModule(module: AppSettingModule?) {
        this.module = module
    }

    private var dependency: IAppSettingDependency? = null
    private var module: AppSettingModule? = null
}
