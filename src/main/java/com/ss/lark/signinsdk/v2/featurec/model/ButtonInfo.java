package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * A button that the server describes: its text, and whether it shows and can be pressed.
 */
public class ButtonInfo implements Serializable {
    @JSONField(name = "text")
    public String text;
    @JSONField(name = "enable")
    public boolean enable;
    @JSONField(name = "visible")
    public boolean visible;
}
