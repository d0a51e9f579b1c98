// Stand-in for the Robust hot-patch runtime (not served by any registry): the redirect that a
// loaded patch sets into a class's static changeQuickRedirect field.
package com.meituan.robust;

public interface ChangeQuickRedirect {
    boolean isSupport(int methodNumber, Object receiver, Object[] args);

    Object accessDispatch(int methodNumber, Object receiver, Object[] args);
}
