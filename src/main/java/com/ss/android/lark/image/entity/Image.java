package com.ss.android.lark.image.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An image of a message or a profile: its resource key, the URLs it can be fetched from, its size
 * and whether it is stored encrypted.
 */
public class Image implements Serializable {
    public enum Type {
        NORMAL,
        ENCRYPTED
    }

    private String key;
    private List<String> urls;
    private int width;
    private int height;
    private Type type = Type.NORMAL;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
