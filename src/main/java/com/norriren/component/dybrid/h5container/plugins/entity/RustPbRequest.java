package com.norriren.component.dybrid.h5container.plugins.entity;

/**
 * The parameters of a page's SDK request (biz.util.rustRequest).
 */
public class RustPbRequest {
}
