/*
 * Keeps the crypto settings for one sample in public fields and mirrors them into a single reused
 * MediaCodec.CryptoInfo, which getCryptoInfo hands out. setFields writes every value at once.
 * addClearBytes grows the clear-byte count of the first subsample in place. On API 24 and later an
 * inner holder also pushes the encrypted and clear block counts into the CryptoInfo pattern.
 */
package app.core;

import android.media.MediaCodec;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.google.android.exoplayer2.util.Assertions;
import android.os.Build;

public final class CryptoInfoHolder {
    public int clearBlocks;
    public int encryptedBlocks;

    @Nullable
    public byte[] iv;

    @Nullable
    public byte[] key;

    @Nullable
    public int[] numBytesOfClearData;

    @Nullable
    public int[] numBytesOfEncryptedData;
    public int numSubSamples;

    /**
     * Created once per holder, and getCryptoInfo returns this same object, so later updates show
     * through it.
     */
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

    // Encryption patterns are only available from API 24 on
    @Nullable
    public final PatternHolder patternHolder = Build.VERSION.SDK_INT >= 24 ? new PatternHolder(this.cryptoInfo) : null;

    public int mode;

    /**
     * Adds n to entry 0 only. When no array is set, it creates a one-element array shared with
     * cryptoInfo; for example, starting empty, adding 5 then 3 leaves [8]. An array already set
     * must have at least one element.
     */
    public void addClearBytes(int n) {
        if (n == 0) return;
        int[] arrn = this.numBytesOfClearData;
        if (arrn == null) {
            arrn = new int[1];
            this.numBytesOfClearData = arrn;
            this.cryptoInfo.numBytesOfClearData = arrn;
        }
        arrn[0] = arrn[0] + n;
    }

    public MediaCodec.CryptoInfo getCryptoInfo() {
        return this.cryptoInfo;
    }

    public void setFields(int n, int[] arrn, int[] arrn2, byte[] arrby, byte[] arrby2, int n2, int n3, int n4) {
        this.numSubSamples = n;
        this.numBytesOfClearData = arrn;
        this.numBytesOfEncryptedData = arrn2;
        this.key = arrby;
        this.iv = arrby2;
        this.mode = n2;
        this.encryptedBlocks = n3;
        this.clearBlocks = n4;
        MediaCodec.CryptoInfo cryptoInfo = this.cryptoInfo;
        cryptoInfo.numSubSamples = n;
        cryptoInfo.numBytesOfClearData = arrn;
        cryptoInfo.numBytesOfEncryptedData = arrn2;
        cryptoInfo.key = arrby;
        cryptoInfo.iv = arrby2;
        cryptoInfo.mode = n2;
        // patternHolder is created only under this same API check, so the assertion holds here.
        // encryptedBlocks and clearBlocks become the pattern's encrypt and skip counts.
        if (Build.VERSION.SDK_INT >= 24) {
            PatternHolder patternHolder = this.patternHolder;
            Assertions.checkNotNull(patternHolder);
            patternHolder.updatePattern(n3, n4);
        }
    }

    @RequiresApi(24)
    public static final class PatternHolder {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        public final void updatePattern(int n, int n2) {
            this.pattern.set(n, n2);
            this.cryptoInfo.setPattern(this.pattern);
        }
    }
}
