package com.ss.lark.signinsdk.v2.featurec.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The page that joins a team by scanning its QR code.
 */
public class JoinQrCodeInfo implements Serializable {
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "subtitle")
    public String subTitle;
}
