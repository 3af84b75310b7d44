package com.norriren.component.dybrid.router.common;

/**
 * Marks a handler of the URIs that the router's annotations name.
 */
public interface UriAnnotationHandler {
}
