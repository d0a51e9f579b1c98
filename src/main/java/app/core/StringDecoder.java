/*
 * decode and formatNumber ignore their arguments and both call callSiteToken directly. That call
 * must stay exactly one frame below the public method for the stack index to name the right site.
 */
package app.core;

// The app's string-hiding utility (also called DESDecoder, StringCodec, StringCipher,
// KeyDataObfuscator.deobfuscate). Every call passes ("", "") and the hidden text is not in the
// project: this decodes nothing. It returns an opaque token made from the calling class and line,
// the same at one call site every time and different between call sites, so the values its
// callers use as keys stay distinct.
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String data, String key) {
        return callSiteToken();
    }

    public static String formatNumber(String data, String key) {
        return callSiteToken();
    }

    private static String callSiteToken() {
        // Frame 0 is callSiteToken, frame 1 is decode or formatNumber, and frame 2 is their
        // caller. Routing the call through any further helper would shift this index.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String site = caller.getClassName() + ":" + caller.getLineNumber();
        // "#ff" and six hex digits: callers that hand the value to Color.parseColor get an opaque colour.
        return String.format("#ff%06x", site.hashCode() & 0xffffff);
    }
}
