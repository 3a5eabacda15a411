/*
 * Reads whole files into memory, extracts file extensions, and unpacks zip archives into a folder.
 * Unpacking stops with an IOException at any entry whose name would resolve outside that folder.
 */
package com.belrero.lib.util.file;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件读取、后缀、解压
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** 读出整个文件，读取失败时为空数组 */
    public static byte[] readFile(File file) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // The array is sized from length() up front; if the file shrinks during reading,
            // readFully throws EOFException and the result is empty.
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /** 文件后缀(不含点)，没有时为"" */
    public static String getFileFormat(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder, so "a.b/c" gives "" while "x/y.txt"
        // gives "txt"; a trailing dot also gives "".
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }

    /** 把zip解压到folderPath目录下 */
    public static void upZipFile(File zipFile, String folderPath) throws IOException {
        File folder = new File(folderPath);
        // Appending the separator stops a sibling such as "/data/out2" from passing the prefix
        // test for "/data/out".
        String root = folder.getCanonicalPath() + File.separator;
        try (ZipFile zf = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(folder, entry.getName());
                // An entry like "../x" resolves outside root and aborts the rest of the
                // extraction; files already written stay in place.
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("bad zip entry: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are created because a zip may list a file without a separate
                // entry for its folder.
                out.getParentFile().mkdirs();
                try (InputStream in = zf.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        os.write(buffer, 0, len);
                    }
                }
            }
        }
    }
}
