package com.ss.android.lark.chat.entity.location;

import java.io.Serializable;

/**
 * The name and description of a shared place.
 */
public class LocationDescription implements Serializable {
    public String name;
    public String description;
}
