package com.ss.lark.signinsdk.entity;

public class LoginUserInputV2 {
}
