/*
 * Reads and writes a byte array as a stream of bits, most significant bit first, using a byte
 * index plus a bit offset of 0 to 7 within that byte. Bit-level reads, writes and skips may cross
 * byte boundaries. The byte-level methods (getBytePosition, readBytes, skipBytes) need the cursor
 * aligned, which byteAlign provides. Every cursor move ends in checkInvariant, so going past limit
 * fails at once rather than on a later read.
 */
package app.core;

import java.nio.charset.Charset;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;

public final class BitStream {
    /**
     * Offset of the next bit inside buffer[bytePos], counted from the most significant bit; it is
     * 0 to 7 between calls.
     */
    public int bitPos;
    public int bytePos;
    public byte[] buffer;
    /**
     * Number of usable bytes in buffer, which may be fewer than its length.
     */
    public int limit;

    public void seekTo(ParsableByteArray source) {
        setData(source.getData(), source.limit());
        // Turns the source's byte position into a bit index, so the stream starts aligned at the
        // source's current position.
        setBitPosition(source.getPosition() * 8);
    }

    public int getBytePosition() {
        Assertions.checkState(bitPos == 0);
        return bytePos;
    }

    public boolean readBoolean() {
        // 128 >> bitPos selects the current bit; at bitPos 2 the mask is 0x20.
        int bitIndex = buffer[bytePos] & (128 >> bitPos);
        advanceBit();
        return bitIndex != 0;
    }

    public void setBitPosition(int globalBitIndex) {
        bytePos = globalBitIndex / 8;
        // E.g. bit 19 gives bytePos 2 and bitPos 3.
        bitPos = globalBitIndex - (bytePos * 8);
        checkInvariant();
    }

    public int getBitsLeft() {
        // E.g. limit 10, bytePos 3 and bitPos 2 leave 80 - 24 - 2 = 54 bits.
        return ((limit - bytePos) * 8) - bitPos;
    }

    public int getBitPosition() {
        return (bytePos * 8) + bitPos;
    }

    public long readBitsLong(int count) {
        if (count <= 32) {
            return Util.toUnsignedLong(readBits(count));
        }
        // For more than 32 bits, the high count - 32 bits are read first, then the low 32, and the
        // two are joined into one long.
        return Util.toLong(readBits(count - 32), readBits(32));
    }

    public void advanceBit() {
        int nextBitPos = bitPos + 1;
        bitPos = nextBitPos;
        if (nextBitPos == 8) {
            bitPos = 0;
            bytePos++;
        }
        checkInvariant();
    }

    public void writeBits(int value, int count) {
        if (count < 32) {
            // Keeps only the low count bits so that stray high bits cannot spill into neighbouring
            // bits; at 32 the shift would wrap, so no mask is applied.
            value &= (1 << count) - 1;
        }
        int firstBits = Math.min(8 - bitPos, count);
        int freeInByte = 8 - bitPos;
        int firstShift = freeInByte - firstBits;
        byte[] data = this.buffer;
        int index = this.bytePos;
        // Keeps the bits of the current byte outside the firstBits being written. E.g. bitPos 5
        // and count 6 give firstBits 3 and firstShift 0, so the top five bits are kept.
        int kept = (~(((1 << firstBits) - 1) << firstShift)) & data[index];
        int bitsLeft = count - firstBits;
        data[index] = (byte) ((((value >>> bitsLeft) << firstShift) & 255) | kept);
        int writeIndex = this.bytePos + 1;
        // Writes whole middle bytes and stops with 1 to 8 bits left, or 0 when the write fit in
        // the first byte.
        while (bitsLeft > 8) {
            this.buffer[writeIndex] = (byte) (value >>> (bitsLeft - 8));
            bitsLeft -= 8;
            writeIndex++;
        }
        int lastShift = 8 - bitsLeft;
        byte[] tail = this.buffer;
        // Keeps the low lastShift bits of the final byte and places the last bitsLeft value bits
        // above them. In the example, the low three value bits go to the top of the next byte.
        tail[writeIndex] = (byte) (tail[writeIndex] & ((1 << lastShift) - 1));
        tail[writeIndex] = (byte) (((value & ((1 << bitsLeft) - 1)) << lastShift) | tail[writeIndex]);
        // Advances the cursor by count; the example ends one byte on, at bitPos 3.
        skipBits(count);
        checkInvariant();
    }

    public int readBits(int bits) {
        // Returning early also avoids the mask below, because -1 >>> 32 is still -1 in Java.
        if (bits == 0) {
            return 0;
        }
        int returnValue = 0;
        bitPos += bits;
        while (true) {
            int pending = bitPos;
            if (pending <= 8) {
                break;
            }
            // Each pass takes the rest of a byte, shifted left by the bits still owed. E.g.
            // reading 5 bits from bitPos 6 gives bitPos 11, so the byte's two low bits move up by
            // 3 and bitPos becomes 3.
            int shift = pending - 8;
            bitPos = shift;
            returnValue |= (buffer[bytePos] & 0xff) << shift;
            bytePos++;
        }
        // Merges in the top bitPos bits of the last byte (the top three in the example), then
        // masks the result to the requested width.
        int combined = returnValue | ((buffer[bytePos] & 0xff) >> (8 - bitPos));
        int masked = combined & (-1 >>> (32 - bits));
        // A read that ends exactly on a byte boundary moves on to the next byte, which keeps
        // bitPos below 8.
        if (bitPos == 8) {
            bitPos = 0;
            bytePos++;
        }
        checkInvariant();
        return masked;
    }

    public void setData(byte[] data, int newLimit) {
        buffer = data;
        bitPos = 0;
        bytePos = 0;
        limit = newLimit;
    }

    public void skipBits(int bits) {
        int numBytes = bits / 8;
        bytePos += numBytes;
        // E.g. 13 bits from bitPos 6 add one byte and 5 bits, giving bitPos 11, which carries into
        // a second byte and leaves bitPos 3.
        bitPos += bits - (numBytes * 8);
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        checkInvariant();
    }

    public final void checkInvariant() {
        // The cursor may sit exactly at limit only when aligned; anything else throws
        // IllegalStateException.
        Assertions.checkState(bytePos >= 0 && (bytePos < limit || (bytePos == limit && bitPos == 0)));
    }

    public BitStream() {
        // Starts with an empty buffer and limit 0; setData or wrap must supply data before any
        // read.
        this.buffer = Util.EMPTY_BYTE_ARRAY;
    }

    public void wrap(byte[] data) {
        setData(data, data.length);
    }

    public void byteAlign() {
        // If the cursor is already aligned, nothing is skipped.
        if (bitPos == 0) {
            return;
        }
        bitPos = 0;
        bytePos++;
        checkInvariant();
    }

    public BitStream(byte[] data) {
        this(data, data.length);
    }

    public BitStream(byte[] data, int newLimit) {
        this.buffer = data;
        this.limit = newLimit;
    }

    public void readBytes(byte[] target, int bytePosition, int length) {
        // Byte copies need alignment, so call byteAlign first after bit reads.
        Assertions.checkState(bitPos == 0);
        System.arraycopy(buffer, bytePos, target, bytePosition, length);
        bytePos += length;
        checkInvariant();
    }

    public String readBytesAsString(int length, Charset charset) {
        byte[] bytes = new byte[length];
        readBytes(bytes, 0, length);
        return new String(bytes, charset);
    }

    /**
     * Copies length bits into target from byte position onward, most significant bit first; whole
     * bytes come first, and a trailing partial byte receives only its top bits.
     */
    public void readBitsInto(byte[] target, int position, int length) {
        int end = (length >> 3) + position;
        int index = position;
        while (index < end) {
            byte[] data = this.buffer;
            int readPos = this.bytePos;
            this.bytePos = readPos + 1;
            // Each whole byte joins the low bits of the current source byte with the high bits of
            // the next one, and bitPos is left unchanged.
            byte nextByte = (byte) (data[readPos] << this.bitPos);
            int out = index;
            target[out] = nextByte;
            target[out] = (byte) ((data[this.bytePos] & 0xff) >> (8 - this.bitPos) | nextByte);
            index++;
        }
        int remainingBits = length & 7;
        if (remainingBits != 0) {
            // Clears the top remainingBits of the last target byte and keeps its other bits.
            target[end] = (byte) (target[end] & (255 >> remainingBits));
            int startBit = this.bitPos;
            // The leftover bits span two source bytes. E.g. bitPos 6 with 4 bits takes this byte's
            // two low bits and leaves bitPos at -2, so the next step takes the next byte's two top
            // bits.
            if (startBit + remainingBits > 8) {
                target[end] = (byte) (target[end] | ((this.buffer[this.bytePos] & 0xff) << startBit));
                this.bytePos++;
                this.bitPos -= 8;
            }
            int endBit = bitPos + remainingBits;
            bitPos = endBit;
            target[end] = (byte) ((byte) ((buffer[bytePos] & 0xff) >> (8 - endBit) << (8 - remainingBits)) | target[end]);
            if (bitPos == 8) {
                bitPos = 0;
                bytePos++;
            }
            checkInvariant();
        }
    }

    public void skipBytes(int bytes) {
        Assertions.checkState(bitPos == 0);
        bytePos += bytes;
        checkInvariant();
    }
}
