package com.norriren.component.dybrid.h5container.core.env;

/**
 * Declares no members, so instances carry no state.
 */
public class H5Environment {
}
