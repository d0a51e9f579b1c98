/*
 * Specializes ValueWrapper for File values, passing the given file straight to its constructor.
 */
package app.core;

import java.io.File;

public class FileWrapper extends ValueWrapper<File> {
    public FileWrapper(File file) {
        super(file);
    }
}
