/*
 * Keeps static lists of dex paths already seen and hands their files to DexPathInjector for a
 * given class loader.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultiDexInstaller {
    public static List<String> paths = new ArrayList<>();
    public static List<File> files = new ArrayList<>();

    public static void installDexes(Context context, ClassLoader loader, List<String> paths, File optimizedDirectory) {
        try {
            for (String path : paths) {
                File file = new File(path);
                // Paths already recorded are skipped, so repeat calls add each file only once.
                if (MultiDexInstaller.paths.contains(path)) {
                    continue;
                }
                MultiDexInstaller.paths.add(path);
                MultiDexInstaller.files.add(file);
            }
            // The whole accumulated file list is injected, including files from earlier calls, not
            // only the ones added now.
            DexPathInjector.inject(loader, files, optimizedDirectory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<String> getPaths() {
        return paths;
    }
}
