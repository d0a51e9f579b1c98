/*
 * Declares an abstract class whose subclasses accept a key, report readiness and emptiness, remove
 * files and expose a backing directory.
 */
package app.core;

import java.io.File;

public abstract class FileStore {
    public abstract void setKey(String key);
    public abstract String getName();
    public abstract boolean isReady();
    public abstract boolean isEmpty();
    public abstract boolean removeFile(File file);
    public abstract File getDirectory();
}
