/*
 * A kotlinx Job that also receives player events as ParentJob values.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.ParentJob;

public interface PlayerListener extends Job {
    void onPlayerEvent(ParentJob event);
}
