/*
 * Final class with no members, so it declares no color constants.
 */
package com.tool.answer;

public final class R$color {
}
