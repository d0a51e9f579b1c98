// Stand-in for the Pangle ad SDK (not served by any registry): the constants the app passes.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
