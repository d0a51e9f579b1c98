/*
 * Defines a callback that receives parsed elements keyed by an integer id. Typed setters take
 * flags, numbers, strings and ranges, getIntValue and isEnabled answer queries per id, and
 * sendBuffer reads raw bytes from an ExtractorInput.
 */
package app.core;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.ParserException;

public interface IdentifierCallback {

    void setFlag(int id) throws ParserException;

    void setLongValue(int id, long value) throws ParserException;

    void setDoubleValue(int id, double value) throws ParserException;

    void setStringValue(int id, String value) throws ParserException;


    void setRange(int id, long value, long start) throws ParserException;
    int getIntValue(int id);
    boolean isEnabled(int id);
    void sendBuffer(int id, int size, ExtractorInput input)throws IOException;
}
