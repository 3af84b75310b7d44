/*
 * Public type with no members beyond its implicit default constructor.
 */
package com.norriren.component.dybrid.offlineresource;

public class ResourcePackage {
}
