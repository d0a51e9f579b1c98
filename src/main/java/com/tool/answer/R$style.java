/*
 * Holds one int constant, styleResource, with the value 2131886367.
 */
package com.tool.answer;

public final class R$style {
    public static final int styleResource = 2131886367;
}
