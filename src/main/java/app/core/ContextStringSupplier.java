/*
 * Supplies the current auth token for a held Context as a zero-argument Kotlin function. invoke()
 * hands off to readAuthToken(), which asks AuthStore on every call, so the token is never cached.
 * Both methods first return a Robust patch result when a patch supports the call.
 */
package app.core;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextStringSupplier extends Lambda implements Function0 {

    public final Context context;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 910, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        return readAuthToken();
    }

    public ContextStringSupplier(Context context) {
        super(0);
        this.context = context;
    }

    public final String readAuthToken() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 909, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String authToken = AuthStore.getAuthToken(this.context);
        // If AuthStore returns a null token, this check throws instead of returning null, so
        // callers only ever receive a non-null String.
        Intrinsics.checkNotNullExpressionValue(authToken, StringDecoder.decode("", ""));
        return authToken;
    }
}
