/*
 * Adapts plain byte arrays to ArrayPool2: it allocates them, measures them by length, counts one
 * byte per element and tags them ByteArrayPool.
 */
package app.core;

public final class ByteArrayPoolFactory implements ArrayPool2<byte[]> {
    @Override
    public byte[] newArray(int i) {
        return new byte[i];
    }

    @Override
    public int sizeOf(byte[] bArr) {
        return bArr.length;
    }

    @Override
    public int getElementSize() {
        return 1;
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
