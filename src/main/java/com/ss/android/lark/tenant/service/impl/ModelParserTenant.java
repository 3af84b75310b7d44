package com.ss.android.lark.tenant.service.impl;

/**
 * {model转换}
 */
public class ModelParserTenant {
}
