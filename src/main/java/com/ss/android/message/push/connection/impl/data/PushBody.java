/*
 * Base for push packet bodies, giving each subclass a MessagePack codec and an entity template to
 * use in parse and encode.
 */
package com.ss.android.message.push.connection.impl.data;

import com.ss.android.message.util.PushUtils;

import org.msgpack.MessagePack;

/**
 * 推送数据包
 * 解析成各个阶段的推送body类
 */
public abstract class PushBody {

    // MessagePack 对象
    protected MessagePack messagePack;

    //EntityTemplate实体模板
    protected PushUtils.EntityTemplate entityTemplate;

    /**
     * Each instance builds its own codec and template.
     */
    public PushBody() {
        this.messagePack = new MessagePack();
        this.entityTemplate = new PushUtils.EntityTemplate();
    }

    /**
     * 解析byte数组数据
     *
     * @param payload
     */
    public abstract void parse(byte[] payload);
}
