/*
 * Class with no fields or methods.
 */
package com.bytedance.moss.interpreter.constant;

public class MossConstant {
}
