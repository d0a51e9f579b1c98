/*
 * Empty class meant for layout resource identifiers; it has no members.
 */
package com.jaldeto.common.tools;

public final class R$layout {
}
