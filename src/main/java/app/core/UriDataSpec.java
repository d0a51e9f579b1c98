package app.core;

import android.net.Uri;

public class UriDataSpec extends ParserException {

    public final Uri uri;

    public UriDataSpec(String message, Uri uri) {
        super(message, null, false, 1);
        this.uri = uri;
    }

}
