/*
 * Empty holder class that declares no color resource ids here.
 */
package com.jaldeto.tools.main;

public final class R$color {
}
