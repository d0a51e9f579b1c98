// Stand-in for the Pangle ad SDK (not served by any registry): a load error as the app reads it.
package com.bytedance.sdk.openadsdk;

public interface CSJAdError {
    int getCode();

    String getMsg();
}
