/*
 * Joins two strings, or starts a StringBuilder with one. StringBuilder.append writes a null
 * argument as the text null.
 */
package app.core;

public class StringConcatUtils {

    public static String concat(String str1, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String value) {
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        return sb;
    }
}
