// Stand-in for the Robust hot-patch runtime (not served by any registry). The app's methods start
// with a guard: when a patch has set the class's changeQuickRedirect and it supports the method,
// the patch runs instead; with no redirect (null) nothing is patched and the method runs.
package com.meituan.robust;

public final class PatchProxy {
    private PatchProxy() {
    }

    public static boolean isSupport(Object[] args, Object receiver, ChangeQuickRedirect redirect,
            boolean isStatic, int methodNumber, Class<?>[] paramTypes, Class<?> returnType) {
        return redirect != null && redirect.isSupport(methodNumber, receiver, args);
    }

    public static Object accessDispatch(Object[] args, Object receiver, ChangeQuickRedirect redirect,
            boolean isStatic, int methodNumber, Class<?>[] paramTypes, Class<?> returnType) {
        return redirect.accessDispatch(methodNumber, receiver, args);
    }

    public static void accessDispatchVoid(Object[] args, Object receiver, ChangeQuickRedirect redirect,
            boolean isStatic, int methodNumber, Class<?>[] paramTypes, Class<?> returnType) {
        accessDispatch(args, receiver, redirect, isStatic, methodNumber, paramTypes, returnType);
    }

    public static PatchProxyResult proxy(Object[] args, Object receiver, ChangeQuickRedirect redirect,
            boolean isStatic, int methodNumber, Class<?>[] paramTypes, Class<?> returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (isSupport(args, receiver, redirect, isStatic, methodNumber, paramTypes, returnType)) {
            result.isSupported = true;
            result.result = accessDispatch(args, receiver, redirect, isStatic, methodNumber, paramTypes, returnType);
        }
        return result;
    }
}
