package com.ss.lark.signinsdk.v1.feature.widget;

public class MailInput {
}
