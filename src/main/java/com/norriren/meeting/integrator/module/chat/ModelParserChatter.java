/*
 * Declares an empty public class with no fields or methods.
 */
package com.norriren.meeting.integrator.module.chat;

public class ModelParserChatter {
}
