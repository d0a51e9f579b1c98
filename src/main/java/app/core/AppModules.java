/*
 * Creates module objects through a static factory and a nested builder, and each first lets a
 * Robust patch set in its changeQuickRedirect field supply the result. With no such patch,
 * newBuilder returns a new ModuleBuilder and createModule returns a new ModuleHolder, whose attach
 * does nothing.
 */
package app.core;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class AppModules {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final class ModuleHolder extends AbstractTouchSink {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final ModuleHolder self = this;

        public ModuleHolder() {
        }

        @Override
        public void attach(IdiomApp app) {
        }
    }

    public static final class ModuleBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Deprecated
        public ModuleBuilder withOption(ModuleOption option) {
            // The option goes straight to ModuleOptions and is not kept on the builder; returning
            // this lets calls chain.
            ModuleOptions.apply(option);
            return this;
        }

        public AbstractTouchSink createModule() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1033, new Class[0], AbstractTouchSink.class);
            if (result.isSupported) {
                return (AbstractTouchSink) result.result;
            }
            // With no patch, each call returns a separate ModuleHolder.
            return new ModuleHolder();
        }
    }

    public static ModuleBuilder newBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1016, new Class[0], ModuleBuilder.class);
        return result.isSupported ? (ModuleBuilder) result.result : new ModuleBuilder();
    }
}
