package com.ss.lark.signinsdk.base.activity;

public class AnimationManager {
}
