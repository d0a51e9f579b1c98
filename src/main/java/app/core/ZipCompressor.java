/*
 * Works on byte arrays in memory, going by the code rather than the method names: encode unpacks a
 * ZIP archive, and decode packs bytes into a ZIP with one entry.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipCompressor implements ByteCodec {

    @Override
    public final byte[] encode(byte[] data) throws IOException {
        byte[] b = null;
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        ZipInputStream zipInputStream = new ZipInputStream(byteArrayInputStream);

        // Each entry is read fully into a fresh buffer and overwrites b, so only the last entry's
        // bytes are returned; an archive with no entries returns null.
        while(zipInputStream.getNextEntry() != null) {
            byte[] byteBuffer = new byte[1024];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            int len;
            while ((len = zipInputStream.read(byteBuffer, 0, 1024))!= -1) {
                byteArrayOutputStream.write(byteBuffer, 0, len);
            }

            b = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();

        }

        zipInputStream.close();
        byteArrayInputStream.close();
        return b;
    }

    @Override
    public final byte[] decode(byte[] data) throws IOException {
        byte[] a = null;
        byte[] datas = data;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
        // Stores the whole input as a single entry named "zip", with its uncompressed size set
        // before writing.
        ZipEntry zipEntry = new ZipEntry("zip");
        zipEntry.setSize(datas.length);
        zipOutputStream.putNextEntry(zipEntry);
        zipOutputStream.write(datas);
        zipOutputStream.closeEntry();
        zipOutputStream.close();
        // Taken after close so that the central directory written by close is included.
        a = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return a;
    }
}
