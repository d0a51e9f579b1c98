package com.jaldeto.rewardmore.common.core;

import app.core.GlideModuleBase;

public final class MyGlideModule extends GlideModuleBase {
}
