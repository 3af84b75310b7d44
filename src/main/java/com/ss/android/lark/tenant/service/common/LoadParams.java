/*
 * Empty base class for load parameters, with a self-typed abstract Builder for subclasses to
 * extend.
 */
package com.ss.android.lark.tenant.service.common;

/**
 * {filter conditions}
 */

public class LoadParams {

    public static abstract class Builder<T extends Builder<?>>{

    }
}
