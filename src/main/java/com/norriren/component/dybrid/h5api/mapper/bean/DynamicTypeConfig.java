package com.norriren.component.dybrid.h5api.mapper.bean;

/**
 * Declares no members; only its type and identity can be used.
 */
public class DynamicTypeConfig {
}
