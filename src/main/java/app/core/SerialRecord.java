/*
 * Reads and writes a record of eight fields as tagged values, with tags 0 to 7 in field order.
 * readFrom passes true as the last argument only for tags 0 and 1, and false for the rest. writeTo
 * always writes the primitive fields and skips any reference field that is null. The tag numbers
 * must stay aligned between the two methods.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class SerialRecord extends BaseRecord {

    public byte type = 0;
    public int version = 0;
    public byte[] payload = null;
    public String requestId = "";
    public long timestamp = 0;
    public String host = "";
    public String path = "";
    public Map<String, String> extras = null;

    public static byte[] EMPTY_BYTES = new byte[1];

    static {
        EMPTY_BYTES[0] = 0;
    }

    public static Map<String, String> defaultContext = new HashMap<String, String>();

    static {
        defaultContext.put("", "");
    }

    @Override
    public final void readFrom(final ReadStream _os) {
        this.type = _os.readByte(this.type, 0, true);
        this.version = _os.readInt(this.version, 1, true);
        final byte[] cache = _os.readBytes(2, false);
        this.payload = cache;
        final String cache2 = _os.readString(3, false);
        this.requestId = cache2;
        this.timestamp = _os.readLong(this.timestamp, 4, false);
        final String cache3 = _os.readString(5, false);
        this.host = cache3;
        final String cache4 = _os.readString(6, false);
        this.path = cache4;
        // defaultContext is handed to readMap for tag 7, and the result is cast unchecked to a
        // String map.
        final Map<String, String> cache5 = (Map<String, String>) _os.readMap(defaultContext, 7, false);
        this.extras = cache5;
    }

    @Override
    public final void writeTo(final WriteStream _os) {
        _os.writeByte(this.type, 0);
        _os.writeInt(this.version, 1);
        // A null field writes no tag, so a later readFrom sees it as absent.
        if (this.payload != null) {
            _os.writeBytes(this.payload, 2);
        }
        if (this.requestId != null) {
            _os.writeString(this.requestId, 3);
        }
        _os.writeLong(this.timestamp, 4);
        if (this.host != null) {
            _os.writeString(this.host, 5);
        }
        if (this.path != null) {
            _os.writeString(this.path, 6);
        }
        if (this.extras != null) {
            _os.writeMap(this.extras, 7);
        }
    }
}
