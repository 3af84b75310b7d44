package com.ss.lark.signinsdk.v1.feature.component.login_input;

public interface ILoginInputContainer {
}
