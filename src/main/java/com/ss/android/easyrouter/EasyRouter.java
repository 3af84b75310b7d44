/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.ss.android.easyrouter;

public class EasyRouter {
}
