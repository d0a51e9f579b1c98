/*
 * Empty class meant for string resource identifiers; it has no members.
 */
package com.jaldeto.rewardmore;

public final class R$string {
}
