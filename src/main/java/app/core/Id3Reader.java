/*
 * Peeks consecutive tag blocks at the current ExtractorInput position and decodes only the first
 * one with Id3Decoder. It then skips the input past every block it found.
 */
package app.core;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class Id3Reader {
    /**
     * A reused 10-byte header buffer. Every pass of the loop overwrites it, so concurrent calls on
     * one instance would interfere with each other.
     */
    public final ParsableByteArray id3Header = new ParsableByteArray(10);

    public Id3Reader() {
    }

    @Nullable
    public Metadata readId3Metadata(ExtractorInput input, @Nullable Id3Decoder.FramePredicate framePredicate) throws IOException {
        Metadata metadata = null;
        int peekedId3Bytes = 0;

        while (true) {
            try {
                // End of input before a full 10-byte header ends the scan instead of throwing.
                input.peekFully(this.id3Header.getData(), 0, 10);
            } catch (EOFException e) {
                break;
            }

            this.id3Header.setPosition(0);
            // A block must begin with the fixed 24-bit signature constant, and the first mismatch
            // ends the scan.
            if (this.id3Header.readUnsignedInt24() != 4801587) {
                break;
            }

            this.id3Header.skipBytes(3);
            // The skip passes over the remaining header bytes before the size. The size is
            // synchsafe, with 7 bits per byte: bytes 0,0,2,1 give 2*128+1 = 257, so the block
            // spans 267 bytes including its header.
            int id3Size = this.id3Header.readSynchSafeInt();
            int requiredCapacity = 10 + id3Size;
            // Only the first block is read in full and decoded. Later blocks are just stepped over
            // in the peek position.
            if (metadata == null) {
                byte[] id3Data = new byte[requiredCapacity];
                System.arraycopy(this.id3Header.getData(), 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, id3Size);
                metadata = (new Id3Decoder(framePredicate)).decode(id3Data, requiredCapacity);
            } else {
                input.advancePeekPosition(id3Size);
            }

            peekedId3Bytes += requiredCapacity;
        }

        // Peeking consumed nothing, so the peek position is reset and the summed block sizes are
        // then skipped for real. When no block is found, 0 bytes are skipped and null is returned.
        input.resetPeekPosition();
        input.skipFully(peekedId3Bytes);
        return metadata;
    }
}
