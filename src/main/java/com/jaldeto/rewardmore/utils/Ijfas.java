package com.jaldeto.rewardmore.utils;

import androidx.annotation.Keep;

import app.core.StringDecoder;

@Keep
public class Ijfas {

    static {
        System.loadLibrary(StringDecoder.decode("", ""));
    }

    /**
     * Implemented in the native library loaded in the static block.
     */
    public static native void xxx(byte[] iv, int key1, int key2, int key3);

    public static native void zzz();
}
