package com.ss.lark.signinsdk.v1.feature.country;

import java.io.Serializable;

/**
 * One country: its name, its calling code (such as +86), the letter it is listed under and the
 * pattern that groups the digits of its phone numbers. The key is the map key it was read under.
 */
public class CountryBean implements Serializable {
    private String key;
    private String name;
    private String code;
    private String headIndex;
    private String pattern;

    public CountryBean() {
    }

    public CountryBean(CountryBean other) {
        this.key = other.key;
        this.name = other.name;
        this.code = other.code;
        this.headIndex = other.headIndex;
        this.pattern = other.pattern;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHeadIndex() {
        return headIndex;
    }

    public void setHeadIndex(String headIndex) {
        this.headIndex = headIndex;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
