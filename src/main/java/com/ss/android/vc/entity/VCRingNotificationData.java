package com.ss.android.vc.entity;

import com.ss.android.lark.notification.export.entity.BaseNotificationData;

/**
 * What the system notification of an incoming video chat shows.
 */
public class VCRingNotificationData extends BaseNotificationData {
}
