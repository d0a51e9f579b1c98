// Stand-in for the Robust hot-patch runtime (not served by any registry): what a guard got back.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
