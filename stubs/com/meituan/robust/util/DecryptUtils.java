package com.meituan.robust.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

// Stand-in for the Robust runtime's com.meituan.robust.util.DecryptUtils (not served by any
// registry). The key and algorithm that decrypt a downloaded patch are not in the project, so this
// copies the file through unchanged: the "decrypted" patch is the downloaded one.
public final class DecryptUtils {
    private DecryptUtils() {
    }

    public static void decrypt(File encrypted, File decrypted) throws IOException {
        File parent = decrypted.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.copy(encrypted.toPath(), decrypted.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
