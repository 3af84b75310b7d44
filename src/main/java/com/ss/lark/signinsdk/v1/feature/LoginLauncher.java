package com.ss.lark.signinsdk.v1.feature;

public class LoginLauncher {
}
