package com.ss.lark.signinsdk;

public interface ISigninConfig {
}
