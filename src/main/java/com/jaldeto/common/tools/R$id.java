/*
 * Holds two int view ID constants that callers read through their static names.
 */
package com.jaldeto.common.tools;

public final class R$id {
  public static final int itemIdPrimary = 2131297811;

  public static final int itemIdSecondary = 2131296649;
}
