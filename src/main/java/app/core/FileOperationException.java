/*
 * An IOException for a failed file operation. It keeps the source file, destination and detail
 * text, and FileTransferFormatter builds its message from all three.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public class FileOperationException extends IOException {
    public final File destFile;
    public final String detail;

    public final File sourceFile;

    public FileOperationException(File file, File file2, String str) {
        super(FileTransferFormatter.buildMessage(file, file2, str));
        Intrinsics.checkNotNullParameter(file, "file");
        this.sourceFile = file;
        this.destFile = file2;
        this.detail = str;
    }
}
