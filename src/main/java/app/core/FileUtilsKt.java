package app.core;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public class FileUtilsKt {
    // Tries to delete every entry; returns false if any entry could not be removed.
    public static final boolean deleteRecursively(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Iterator<File> iterator = FilesKt.walkBottomUp(file).iterator();
        boolean success = true;
        while (iterator.hasNext()) {
            File current = iterator.next();
            // delete() runs before the &&, so later entries are still tried after a failure. An
            // entry that no longer exists counts as removed.
            success = (current.delete() || !current.exists()) && success;
        }
        return success;
    }
}
