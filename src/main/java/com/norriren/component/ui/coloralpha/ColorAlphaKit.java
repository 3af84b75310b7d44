/*
 * An empty deprecated class with no fields or methods.
 */
package com.norriren.component.ui.coloralpha;

@Deprecated
public class ColorAlphaKit {
}
