package com.ss.android.lark.tenant.dto;

/**
 * A tenant as the tenant service gives it: its id, name and icon.
 */
public class Tenant {
    private String id;
    private String name;
    private String iconUrl;

    public Tenant(String id, String name, String iconUrl) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
