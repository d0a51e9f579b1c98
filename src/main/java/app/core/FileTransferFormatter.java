/*
 * Builds a one-line message from a file, an optional second file and an optional description,
 * leaving out each part that is null; buildMessage only forwards to formatTransfer.
 */
package app.core;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileTransferFormatter {
  public static final String formatTransfer(File origin, File extra, String description) {
    StringBuilder sb = new StringBuilder(origin.toString());
    // Example: origin a.txt, extra null, description "busy" gives "a.txt: busy".
    if (extra != null) {
      sb.append(" -> " + extra);
    } 
    if (description != null) {
      sb.append(": " + description);
    } 
    String str = sb.toString();
    Intrinsics.checkNotNullExpressionValue(str, "sb.toString()");
    return str;
  }

  public static final String buildMessage(File origin, File extra, String description) {
    return formatTransfer(origin, extra, description);
  }
}
