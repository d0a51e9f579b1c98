/*
 * Lets Glide load images from in-memory byte arrays. The loader accepts any byte[] model, and each
 * load wraps the array in a fetcher that converts it to the requested data type through a
 * pluggable decoder. Two factories build the loader for InputStream and ByteBuffer output, and
 * each supplies a decoder that wraps the bytes without reading them. Loads finish synchronously on
 * the calling thread, and no resource is held that would need cancelling or cleanup.
 */
package app.core;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.Priority;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    public final ByteArrayDecoder<Data> decoder;

    public ByteArrayLoader(ByteArrayDecoder<Data> decoder) {
        this.decoder = decoder;

    }



    /**
     * Turns the raw bytes into Glide's data type; getDataClass must name the type that decode
     * returns so Glide can pick matching decoders.
     */
    public interface ByteArrayDecoder<Data> {

        Class<Data> getDataClass();

        Data decode(byte[] model);
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Accepts every byte array, including an empty one; no content check is made here.
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull byte[] bytes, int width, int height,
                                               @NonNull Options options) {
        // The cache key is an ObjectKey over the array itself, and Java arrays compare by
        // identity, so two arrays with equal contents get separate keys.
        return new LoadData<Data>(new ObjectKey(bytes), new ByteArrayFetcher<>(bytes, decoder));
    }

    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {

        public final byte[] data;
        public final ByteArrayDecoder<Data> decoder;

        public ByteArrayFetcher(byte[] data, ByteArrayDecoder<Data> decoder) {
            this.data = data;
            this.decoder = decoder;
        }

        @Override
        public void cleanup() {

        }

        @Override
        public void cancel() {

        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return decoder.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            // Decodes and delivers in one step with no error path; an exception from the decoder
            // leaves this call instead of reaching onLoadFailed.
            callback.onDataReady(decoder.decode(data));
        }
    }

    public static class InputStreamFactory implements LoaderFactory<byte[], InputStream> {
        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> buildLoader(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<InputStream>(new ByteArrayDecoder<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream decode(byte[] model) {
                    return new ByteArrayInputStream(model);
                }
            });
        }

    }

    public static class ByteBufferFactory implements LoaderFactory<byte[], ByteBuffer> {
        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> buildLoader(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<ByteBuffer>(new ByteArrayDecoder<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer decode(byte[] model) {
                    return ByteBuffer.wrap(model);
                }
            });

        }
    }
}
