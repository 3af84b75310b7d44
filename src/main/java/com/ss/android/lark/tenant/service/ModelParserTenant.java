/*
 * Empty class in the service package, with no fields or methods.
 */
package com.ss.android.lark.tenant.service;

public class ModelParserTenant {
}
