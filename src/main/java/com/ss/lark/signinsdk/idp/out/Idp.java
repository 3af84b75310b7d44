package com.ss.lark.signinsdk.idp.out;

public class Idp {
}
