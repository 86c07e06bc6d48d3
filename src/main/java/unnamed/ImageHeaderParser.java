/*
 * Identifies an image format from a stream's leading bytes and returns the matching ImageType, or
 * UNKNOWN when no signature fits. getImageType reads forward through StreamReader, so every test
 * depends on how many bytes earlier tests consumed: two for JPEG, four for the PNG, GIF and RIFF
 * tests, then fixed skips into the PNG header or the WebP chunk.
 */
package unnamed;

import com.lxj.xpopup.enums.ImageType;

import java.io.IOException;
import java.io.InputStream;

public class ImageHeaderParser {
    static final int JPEG_SIGNATURE = 0xff_d8;

    /**
     * Keeps the top three bytes of a chunk tag so every VP8 variant matches VP8_SIGNATURE;
     * BYTE_MASK isolates the low byte that tells the variants apart.
     */
    private static final int VP8_CHUNK_MASK = 0xff_ff_ff_00;
    private static final int BYTE_MASK = 0xff;
    private static final int WEBP_SIGNATURE = 1464156752; // WEBP
    private static final int VP8_SIGNATURE = 1448097792; // VP8
    private static final int VP8X_TYPE = 88; // X
    private static final int VP8X_ALPHA_FLAG = 16;
    private static final int VP8L_TYPE = 76; // L
    private static final int VP8L_ALPHA_FLAG = 8;
    private static final int PNG_SIGNATURE = 0x89504E47;
    private static final int RIFF_SIGNATURE = 1380533830;
    private static final int GIF_SIGNATURE = 4671814;

    // Detects the image type from the leading bytes of the stream
    static ImageType getImageType(InputStream is) throws IOException {
        ImageReader reader = new StreamReader(is);
        // Bytes FF D8 give 0xFFD8 and return JPEG at once; an empty stream gives 0xFFFF here and
        // -1 as the four-byte value, so it ends as UNKNOWN.
        final int firstTwoBytes = reader.getUInt16();
        if (firstTwoBytes == JPEG_SIGNATURE) return ImageType.JPEG;
        int firstFourBytes = ((firstTwoBytes << 16) & 0xffff0000) | (reader.getUInt16() & 0xffff);

        if (firstFourBytes == PNG_SIGNATURE) {
            // Colour type byte of the IHDR chunk
            reader.skip(21);
            // With four bytes already consumed, skipping 21 lands on offset 25; an EOF result of
            // -1 is below 3 and reports PNG.
            int hasAlphaByte = reader.getByte();
            return hasAlphaByte >= 3 ? ImageType.PNG_A : ImageType.PNG;
        }
        // Compares the first three bytes; a leading byte of 0x80 or more sign-extends to a
        // negative value and never matches.
        if (firstFourBytes >> 8 == GIF_SIGNATURE) return ImageType.GIF;
        if (firstFourBytes != RIFF_SIGNATURE) return ImageType.UNKNOWN;
        reader.skip(4);
        final int webpHeaderFourCC = ((reader.getUInt16() << 16) & 0xffff0000) | (reader.getUInt16() & 0xffff);
        if (webpHeaderFourCC != WEBP_SIGNATURE) {
            return ImageType.UNKNOWN;
        }
        final int vpFourCC = ((reader.getUInt16() << 16) & 0xffff0000) | (reader.getUInt16() & 0xffff);
        if ((vpFourCC & VP8_CHUNK_MASK) != VP8_SIGNATURE) {
            return ImageType.UNKNOWN;
        }

        final int vpType = vpFourCC & BYTE_MASK;
        if (vpType == VP8X_TYPE) {
            reader.skip(4);
            return (reader.getByte() & VP8X_ALPHA_FLAG) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
        }
        if (vpType == VP8L_TYPE) {
            reader.skip(4);
            return (reader.getByte() & VP8L_ALPHA_FLAG) != 0 ? ImageType.WEBP_A : ImageType.WEBP;
        }
        // Any other variant byte falls through to WEBP without alpha; only this return closes the
        // stream.
        is.close();
        return ImageType.WEBP;
    }

    private interface ImageReader {
        int getUInt16() throws IOException;

        short getUInt8() throws IOException;

        int read(byte[] buffer, int byteCount) throws IOException;

        long skip(long total) throws IOException;

        int getByte() throws IOException;
    }

    private static final class StreamReader implements ImageReader {
        private final InputStream is;

        StreamReader(InputStream is) {
            this.is = is;
        }

        @Override
        public int getByte() throws IOException {
            return is.read();
        }

        @Override
        public int getUInt16() throws IOException {
            // At EOF each read gives -1, which the masks turn into 0xFF, so a drained stream
            // yields 0xFFFF rather than a negative value.
            return (is.read() << 8 & 0xFF00) | (is.read() & 0xFF);
        }

        @Override
        public short getUInt8() throws IOException {
            return (short) (is.read() & 0xFF);
        }

        @Override
        public int read(byte[] buffer, int byteCount) throws IOException {
            int toRead = byteCount;
            int read;
            while (toRead > 0 && ((read = is.read(buffer, byteCount - toRead, toRead)) != -1)) {
                toRead -= read;
            }
            return byteCount - toRead;
        }

        @Override
        public long skip(long total) throws IOException {
            if (total < 0) {
                return 0;
            }

            long toSkip = total;
            // InputStream.skip may return 0 before the end, so one byte is read to tell a stall
            // from EOF; the result is the number of bytes actually passed.
            while (toSkip > 0) {
                long skipped = is.skip(toSkip);
                if (skipped <= 0) {
                    if (is.read() == -1) {
                        break; // EOF
                    } else {
                        skipped = 1;
                    }
                }
                toSkip -= skipped;
            }
            return total - toSkip;
        }
    }
}
