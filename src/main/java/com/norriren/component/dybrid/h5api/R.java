package com.norriren.component.dybrid.h5api;

final public class R {
    private R() {
    }
}
