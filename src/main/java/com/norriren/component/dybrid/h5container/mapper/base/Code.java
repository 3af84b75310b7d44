/*
 * Declares a class with no fields or methods of its own.
 */
package com.norriren.component.dybrid.h5container.mapper.base;

public class Code {
}
