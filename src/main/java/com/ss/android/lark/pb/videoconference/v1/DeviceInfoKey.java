/*
 * Lists which device reading a cell carries, giving each constant a fixed wire number from 1 to 6
 * and a lookup from number back to constant.
 */
package com.ss.android.lark.pb.videoconference.v1;

import com.bytedance.moss.IMoss;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 设备信息 Key
 */
public enum DeviceInfoKey implements WireEnum {
    /**
     * 网络类型
     */
    NET_TYPE(1),
    /**
     * 本地ip地址
     */
    IP(2),
    /**
     * 开机时间
     */
    ROOM_RESTART_TIME(3),
    /**
     * cpu核数
     */
    ROOM_CPU_CORES(4),
    /**
     * 内存容量
     */
    ROOM_MEMORY_CAPACITY(5),
    /**
     * 显示屏数量
     */
    ROOM_DISPLAY_COUNTS(6);

    /**
     * DeviceInfoCell uses this to read and write tag 1; numbers outside 1–6 make decodeCell keep
     * the value as an unknown field.
     */
    public static final ProtoAdapter<DeviceInfoKey> ADAPTER = ProtoAdapter.newEnumAdapter(DeviceInfoKey.class);
    public static IMoss changeQuickRedirect;
    private final int value;

    private DeviceInfoKey(int value) {
        this.value = value;
    }

    /**
     * Returns null, not an exception, for any number outside 1–6, including 0.
     */
    public static DeviceInfoKey fromValue(int value) {
        switch (value) {
            case 1:
                return NET_TYPE;
            case 2:
                return IP;
            case 3:
                return ROOM_RESTART_TIME;
            case 4:
                return ROOM_CPU_CORES;
            case 5:
                return ROOM_MEMORY_CAPACITY;
            case 6:
                return ROOM_DISPLAY_COUNTS;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
