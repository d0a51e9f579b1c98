/*
 * Asks an ordered list of image header parsers for an image's orientation or type, and returns the
 * first answer that is not the "not found" value: -1 for orientation, ImageType.UNKNOWN for type.
 * Each public entry point wraps its source (an InputStream, a ByteBuffer or a
 * ParcelFileDescriptorRewinder) in a callback. The two internal loops then call that callback once
 * per parser, in list order. Between parsers, stream callbacks reset the marked stream, and
 * descriptor callbacks rewind the descriptor and open a fresh stream, so each parser starts at the
 * first byte.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {

    /**
     * A null stream returns -1 and no parser is consulted.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable final InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // A stream without mark support is wrapped in a pooled RecyclableBufferedInputStream, so
        // the mark and reset calls below can work.
        final InputStream markedStream = !is.markSupported() ? new RecyclableBufferedInputStream(is, byteArrayPool) : is;
        // Marked so that every parser can reset the stream back to its start.
        markedStream.mark(5242880);
        return getOrientationInternal(parsers, new OrientationCallback() {
            @Override
            public int apply(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    // The reset is in the finally block, so it also runs when a parser throws, and
                    // the next parser or the caller gets the stream back at the mark.
                    markedStream.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer) throws IOException {
        // A null buffer returns UNKNOWN and no parser is consulted.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return getTypeInternal(parsers, new TypeCallback() {
            @Override
            public ImageHeaderParser.ImageType apply(ImageHeaderParser parser) throws IOException {
                // The buffer is passed to each parser as it is, and nothing here restores its
                // position between parsers.
                return parser.getType(byteBuffer);
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getTypeInternal(@NonNull List<ImageHeaderParser> parsers, TypeCallback callback) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = callback.apply(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final InputStream markedStream = !is.markSupported() ? new RecyclableBufferedInputStream(is, byteArrayPool) : is;
        // Marked so that every parser can reset the stream back to its start.
        markedStream.mark(5242880);
        return getTypeInternal(parsers, new TypeCallback() {
            @Override
            public ImageHeaderParser.ImageType apply(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Internal implementation of orientation parsing.
     */
    public static int getOrientationInternal(@NonNull List<ImageHeaderParser> parsers, OrientationCallback callback) throws IOException {
        // This is the same first-match loop as getTypeInternal, with -1 as the "not found" value,
        // so an empty list or all parsers answering -1 gives -1.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int orientation = callback.apply(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * The callbacks adapt one data source to a single parser call, so the loops do not depend on
     * the kind of source.
     */
    public interface OrientationCallback {
        int apply(ImageHeaderParser parser) throws IOException;
    }

    public interface TypeCallback {
        ImageHeaderParser.ImageType apply(ImageHeaderParser parser) throws IOException;
    }

    @RequiresApi(21)
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return getOrientationInternal(parsers, new OrientationCallback() {
            @Override
            public int apply(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream is = null;
                // Each parser gets a new buffered stream over the freshly rewound descriptor, so
                // no mark or mark limit is involved here.
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewind().getFileDescriptor()), byteArrayPool);
                    return imageHeaderParser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            // A failure on close is swallowed, so it cannot replace the parser's
                            // result or its exception.
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    // Rewinding after closing leaves the descriptor at its start for the next
                    // parser or the caller.
                    rewinder.rewind();
                }
            }
        });
    }

    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        // This mirrors the descriptor-based orientation lookup, but calls getType on each freshly
        // opened stream.
        return getTypeInternal(parsers, new TypeCallback() {
            @Override
            public ImageHeaderParser.ImageType apply(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewind().getFileDescriptor()), byteArrayPool);
                    return imageHeaderParser.getType(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    rewinder.rewind();
                }
            }
        });
    }
}
