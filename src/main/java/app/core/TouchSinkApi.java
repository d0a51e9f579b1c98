/*
 * Single-method contract through which the application object is passed to an app-level component.
 */
package app.core;

import com.jaldeto.rewardmore.app.IdiomApp;

/**
 * The app-level component: attach(app) hands it the Application (AppModules.ModuleHolder, whose
 * attach does nothing).
 */
public interface TouchSinkApi {
    void attach(IdiomApp app);
}
