/*
 * An empty AppGlideModule subclass, which Glide's annotation processor needs to generate the app's
 * Glide API.
 */
package com.jaldeto.rewardmore.common.core;

import com.bumptech.glide.module.AppGlideModule;

public final class MyGlideModule extends AppGlideModule {
}
