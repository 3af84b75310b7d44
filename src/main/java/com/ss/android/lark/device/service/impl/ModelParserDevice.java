/*
 * Empty class in the device service package; it declares no members.
 */
package com.ss.android.lark.device.service.impl;

public class ModelParserDevice {

}
