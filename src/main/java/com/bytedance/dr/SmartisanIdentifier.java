/*
 * Holds two public, mutable static string fields with fixed initial values.
 */
package com.bytedance.dr;

import androidx.annotation.Keep;

/**
 * 工匠识别码
 */
@Keep
public class SmartisanIdentifier {
    public static String resultCode = "0x10";
    public static String XXX = "0x11";
}
