package com.ss.android.vc.entity;

/**
 * An enum whose constants carry the number they have on the wire.
 */
public interface EnumInterface {
    int getNumber();
}
