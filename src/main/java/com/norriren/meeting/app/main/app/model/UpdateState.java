/*
 * States of the app update flow, from finding a new version through download, install, the user's
 * choice and errors.
 */
package com.norriren.meeting.app.main.app.model;

public enum UpdateState {
    UPDATE_NEW_APP_VERSION_NORMAL,  //包含新版本
    UPDATE_NEW_APP_VERSION_FORCE,  //包含新版本，必须升级
    UPDATE_APP_DOWNLOADING,  //点击立即更新，并且下载中
    UPDATE_APP_READY_TO_INSTALL,  //新版本已下载，还未安装
    UPDATE_APP_USER_CANCEL,   //用户点击稍后安装
    UPDATE_APP_USER_UPDATE,
    UPDATE_APP_DOWNLOAD_ERROR,
    UPDATE_CHECK_ERROR,
}
