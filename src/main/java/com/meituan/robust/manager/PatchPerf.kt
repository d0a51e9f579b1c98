/*
 * hasPatch needs both halves of the stored state: a non-empty hash in private preferences and a
 * regular file at the decrypted-patch path. clearAll empties the preferences only, yet that alone
 * makes hasPatch report false while the files stay on disk. The setters write asynchronously with
 * apply, so a read right after sees the new value in memory before it reaches disk.
 */
package com.meituan.robust.manager

import android.content.Context
import java.io.File

// The stored patch: its files under <filesDir>/robust/ and its name and hash in preferences.

private const val PREFS_NAME = "robust_patch"
private const val KEY_NAME = "patch_name"
private const val KEY_HASH = "patch_hash"

private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

/** The patch directory, created when missing, with a trailing separator. */
fun getPatchRootDir(context: Context): String {
    val dir = File(context.filesDir, "robust")
    // The path is built and returned whether or not the directory already existed.
    dir.mkdirs()
    return dir.absolutePath + File.separator
}

/** The (decrypted) patch the executor loads. */
fun getPatchFilePath(context: Context): String = getPatchRootDir(context) + "patch_dec.jar"

fun getPatchName(context: Context): String? = prefs(context).getString(KEY_NAME, null)

fun setPatchName(context: Context, name: String?) {
    // Passing null removes the key, which hasPatch then treats as no patch.
    prefs(context).edit().putString(KEY_NAME, name).apply()
}

fun getPatchHash(context: Context): String? = prefs(context).getString(KEY_HASH, null)

fun setPatchHash(context: Context, hash: String?) {
    prefs(context).edit().putString(KEY_HASH, hash).apply()
}

/** A patch is stored when its hash is recorded and its file is there. */
fun hasPatch(context: Context): Boolean =
    !getPatchHash(context).isNullOrEmpty() && File(getPatchFilePath(context)).isFile

fun clearAll(context: Context) {
    // Removes name and hash but leaves the patch files in place.
    prefs(context).edit().clear().apply()
}
