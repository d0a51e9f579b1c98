/*
 * Reads header fields from DTS frames passed as a byte array or a ByteBuffer. The first byte
 * selects the layout: 127 is read as-is, -2 and -1 are byte-swapped, and the -1 and 31 layouts
 * carry 14 useful bits per 16-bit word. getFrameSize, getFrameSizeFromBuffer and getSampleCount
 * take bits straight from fixed byte offsets for each layout. createFormat instead normalizes the
 * frame through toBitReader and reads sequential fields, using the three lookup tables, into a
 * Format.
 */
package app.core;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

public final class DtsUtil {
    public static final int[] CHANNEL_COUNTS = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    /**
     * createFormat multiplies the chosen entry by 1000 and halves it; 5-bit codes from 29 to 31
     * fall outside the 29 entries.
     */
    public static final int[] BIT_RATES = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
    /**
     * Covers all 16 values of a 4-bit field; -1 marks codes without a rate and is passed unchanged
     * into the Format.
     */
    public static final int[] SAMPLE_RATES = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};

    /**
     * An array starting with 127 is wrapped directly; every other layout is worked on a copy, so
     * the caller's array is left unmodified.
     */
    public static BitStream toBitReader(byte[] bArr) {
        if (bArr[0] == 127) {
            return new BitStream(bArr);
        }
        byte[] copyOf = Arrays.copyOf(bArr, bArr.length);
        // Swap each byte pair when the sync word is byte-swapped
        if (isSwappedSync(copyOf)) {
            // With an odd length the last byte stays put; FE 7F becomes 7F FE, while FF 1F becomes
            // 1F FF and so takes the 14-bit branch below.
            for (int i10 = 0; i10 < copyOf.length - 1; i10 += 2) {
                int i11 = i10 + 1;
                byte b10 = copyOf[i10];
                copyOf[i10] = copyOf[i11];
                copyOf[i11] = b10;
            }
        }
        BitStream bitStream = new BitStream(copyOf);
        if (copyOf[0] == 31) {
            // Repack the 14 payload bits of every 16-bit word into a contiguous stream
            BitStream bitStream2 = new BitStream(copyOf);
            // Reader and writer share copyOf, but the writer advances 14 bits for each 16 read, so
            // it never overwrites bits not yet read.
            while (bitStream2.getBitsLeft() >= 16) {
                bitStream2.skipBits(2);
                bitStream.writeBits(bitStream2.readBits(14), 14);
            }
        }
        bitStream.wrap(copyOf);
        return bitStream;
    }

    /**
     * Joins a 7-bit field and returns (field + 1) * 32, a range of 32 to 4096; a field of 15 gives
     * 512.
     */
    public static int getFrameSize(byte[] bArr) {
        int i10;
        byte b10 = bArr[0];
        if (b10 == -2) {
            i10 = ((bArr[5] & 1) << 6) | ((bArr[4] & 252) >> 2);
        } else if (b10 == -1) {
            i10 = ((bArr[4] & 7) << 4) | ((bArr[7] & 60) >> 2);
        } else if (b10 != 31) {
            i10 = ((bArr[4] & 1) << 6) | ((bArr[5] & 252) >> 2);
        } else {
            i10 = ((bArr[5] & 7) << 4) | ((bArr[6] & 60) >> 2);
        }
        return (i10 + 1) * 32;
    }

    public static Format createFormat(byte[] bArr, @Nullable String str, @Nullable String str2, @Nullable DrmInitData drmInitData) {
        BitStream byteStringToBitReader = toBitReader(bArr);
        byteStringToBitReader.skipBits(60);
        int[] iArr = CHANNEL_COUNTS;
        int i10 = byteStringToBitReader.readBits(6);
        int bits = iArr[i10];
        int[] iArr2 = SAMPLE_RATES;
        int i11 = iArr2[byteStringToBitReader.readBits(4)];
        int[] iArr3 = BIT_RATES;
        int bits2 = byteStringToBitReader.readBits(5);
        // A code of 6 gives 384 * 1000 / 2 = 192000, and any code of 29 or more gives -1.
        int i12 = bits2 >= iArr3.length ? -1 : (iArr3[bits2] * 1000) / 2;
        byteStringToBitReader.skipBits(10);
        // A nonzero 2-bit field adds one channel, so table entry 5 becomes 6.
        return new Format.Builder().setId(str).setSampleMimeType("audio/vnd.dts").setAverageBitrate(i12).setChannelCount(bits + (byteStringToBitReader.readBits(2) > 0 ? 1 : 0)).setSampleRate(i11).setDrmInitData(drmInitData).setLanguage(str2).build();
    }

    /**
     * Uses the same offsets and formula as getFrameSize, but with absolute gets from the current
     * position, so the buffer position is left unchanged.
     */
    public static int getFrameSizeFromBuffer(ByteBuffer byteBuffer) {
        int i10;
        int position = byteBuffer.position();
        byte b10 = byteBuffer.get(position);
        if (b10 == -2) {
            i10 = ((byteBuffer.get(position + 5) & 1) << 6) | ((byteBuffer.get(position + 4) & 252) >> 2);
        } else if (b10 == -1) {
            i10 = ((byteBuffer.get(position + 4) & 7) << 4) | ((byteBuffer.get(position + 7) & 60) >> 2);
        } else if (b10 != 31) {
            i10 = ((byteBuffer.get(position + 4) & 1) << 6) | ((byteBuffer.get(position + 5) & 252) >> 2);
        } else {
            i10 = ((byteBuffer.get(position + 5) & 7) << 4) | ((byteBuffer.get(position + 6) & 60) >> 2);
        }
        return (i10 + 1) * 32;
    }

    public static int getSampleCount(byte[] bArr) {
        int i10;
        boolean z10;
        byte b10 = bArr[0];
        if (b10 == -2) {
            i10 = ((bArr[4] & 3) << 12) | ((bArr[7] & 255) << 4) | ((bArr[6] & 240) >> 4);
            z10 = false;
        } else if (b10 == -1) {
            i10 = ((bArr[7] & 3) << 12) | ((bArr[6] & 255) << 4) | ((bArr[9] & 60) >> 2);
            z10 = true;
        } else if (b10 != 31) {
            i10 = ((bArr[5] & 3) << 12) | ((bArr[6] & 255) << 4) | ((bArr[7] & 240) >> 4);
            z10 = false;
        } else {
            i10 = ((bArr[6] & 3) << 12) | ((bArr[7] & 255) << 4) | ((bArr[8] & 60) >> 2);
            z10 = true;
        }
        // The 14-bit field plus one runs from 1 to 16384; the -1 and 31 layouts scale it by 16/14
        // with integer division, so 1024 becomes 1170.
        int i11 = i10 + 1;
        return z10 ? (i11 * 16) / 14 : i11;
    }

    public static boolean isSwappedSync(byte[] bArr) {
        byte b10 = bArr[0];
        return b10 == -2 || b10 == -1;
    }

    public static boolean isSync(int i10) {
        // The top bytes of the four values are 127, -2, 31 and -1, the first bytes the other
        // methods branch on.
        return i10 == 2147385345 || i10 == -25230976 || i10 == 536864768 || i10 == -14745368;
    }
}
