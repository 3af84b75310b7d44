package com.ss.lark.signinsdk.v1.feature.component.password.forget;

public interface IForgetPasswordInputContainer {
}
