/*
 * Turns a value into an HTTP request body holding JSON. The TypeAdapter writes the value through a
 * Gson JsonWriter into an in-memory okio Buffer, and the buffered bytes become a RequestBody with
 * the class's media type. convert is the untyped entry point: it casts its argument and passes it
 * to toRequestBody.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class GsonRequestBodyConverter<T> implements Converter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final MediaType MEDIA_TYPE = MediaType.get(StringDecoder.decode("",
            ""));
    public static final Charset charset = Charset.forName(StringDecoder.decode("",
            ""));
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public RequestBody toRequestBody(T value) throws IOException {
        // Lets an installed hot patch replace this method.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 2774, new Class[]{Object.class}, RequestBody.class);
        // When the patch reports a result, that result is returned as it is and serialisation is
        // skipped.
        if (proxy.isSupported) {
            return (RequestBody) proxy.result;
        }
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);
        JsonWriter writer2 = gson.newJsonWriter(writer);
        adapter.write(writer2, value);
        // Closing flushes the OutputStreamWriter; without it, the characters still held in that
        // writer would be missing from the bytes read next.
        writer2.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }

    @Override
    public Object convert(Object value) throws IOException {
        // Runs the same patch dispatch check as toRequestBody, for this entry point.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 2775, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // This cast is unchecked, so no type check happens here and the adapter receives whatever
        // value was passed.
        return toRequestBody((T) value);
    }
}
