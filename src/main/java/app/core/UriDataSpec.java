/*
 * Parser exception carrying the URI it relates to, with no cause and not marked malformed.
 */
package app.core;

import android.net.Uri;
import com.google.android.exoplayer2.ParserException;

public class UriDataSpec extends ParserException {

    public final Uri uri;

    public UriDataSpec(String message, Uri uri) {
        super(message, null, false, 1);
        this.uri = uri;
    }

}
