/*
 * Declares a class with no fields or methods of its own.
 */
package com.norriren.component.dybrid.h5container.api;

public class H5Context {
}
