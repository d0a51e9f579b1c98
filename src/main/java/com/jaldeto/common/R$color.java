/*
 * Empty holder class for color resource identifiers; it declares no constants.
 */
package com.jaldeto.common;

public final class R$color {
}
