package com.ss.android.lark.http.converter;

/**
 * String转换器
 */
public class StringConverter implements IConverter<String> {
}
