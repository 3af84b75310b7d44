package com.ss.android.lark.language;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

public class NeoLocaleUtilsTest {

    /** Only Chinese in Hong Kong becomes Traditional Chinese; English in Hong Kong stays English. */
    @Test
    public void hongKongTurnsOnlyChineseIntoTraditionalChinese() {
        assertEquals(Locale.TRADITIONAL_CHINESE, NeoLocaleUtils.normalizeLocale(new Locale("zh", "HK")));
        assertEquals(new Locale("en", "HK"), NeoLocaleUtils.normalizeLocale(new Locale("en", "HK")));
    }
}
