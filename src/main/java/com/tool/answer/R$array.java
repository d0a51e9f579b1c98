/*
 * Final class with no members, so it declares no array constants.
 */
package com.tool.answer;

public final class R$array {
}
