/*
 * Holds one Android Bundle, set in the constructor; getBundle returns that same reference.
 */
package com.norriren.component.dybrid.h5api.api;

import android.os.Bundle;

/**
 * 用于替代param在streaming中传递的Bundle
 */
public class H5Bundle {

    private Bundle bundle;

    public H5Bundle(Bundle bundle) {
        this.bundle = bundle;
    }


    public Bundle getBundle() {
        return bundle;
    }
}
