package com.ss.lark.signinsdk.util;

public class ProcessUtil {
}
