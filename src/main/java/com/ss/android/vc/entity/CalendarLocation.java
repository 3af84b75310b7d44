/*
 * Two free-text strings for a place, name and address. Both stay null until set, and the class
 * stores them without any check.
 */
package com.ss.android.vc.entity;

import java.io.Serializable;

/**
 * Where a calendar event takes place.
 */
public class CalendarLocation implements Serializable {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
