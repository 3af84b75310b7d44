/*
 * Empty class with no fields or methods, so it holds no configuration.
 */
package com.norriren.component.dybrid.h5container.mapper.bean;

public class DynamicTypeConfig {
}
