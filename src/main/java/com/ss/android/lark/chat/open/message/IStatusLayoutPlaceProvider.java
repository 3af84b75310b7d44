/*
 * Declares three int constants naming where a message's status extension area is placed relative
 * to its bubble.
 */
package com.ss.android.lark.chat.open.message;

/**
 * 描述：消息状态扩展区域占位接口
 */
public interface IStatusLayoutPlaceProvider<T> {
    @interface StatusLayoutPlace {
        //扩展区域占位于气泡的中间，相对气泡居中
        int MIDDLE_ALIGN_BUBBLE = 0;
        //扩展区域占位于气泡的中间，相对可见消息内容区域居中
        int MIDDLE_ALIGN_CONTENT = 1;
        //扩展区域占位于气泡下方
        int BOTTOM = 2;
    }
}
