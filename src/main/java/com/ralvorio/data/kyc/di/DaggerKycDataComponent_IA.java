/*
 * Copies every byte from an input stream into a file in 8192-byte chunks, creating the file if
 * needed and overwriting any earlier contents.
 */
package com.ralvorio.data.kyc.di;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DaggerKycDataComponent_IA {
    public static void copyStream(InputStream in, File dst) throws IOException {
        if (!dst.exists()) {
            dst.createNewFile();
        }
        // Only the output stream is closed here; the input stream stays open for the caller.
        try (FileOutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
    }
}
