package com.ss.lark.signinsdk.account.model;

public class BaseModel {
}
