package com.ss.lark.signinsdk.account.service;

public class SuiteAuthenticator {
}
