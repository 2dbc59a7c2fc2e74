// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), written on Apache PDFBox: an image file with its size and
// how it is turned (from the JPEG's EXIF orientation). getOrientation() answers in the numbering its callers switch on:
// 0 shown as stored, 2 turned a quarter counter-clockwise to show, 3 turned half round, 4 turned a quarter clockwise.
package com.artifex.mupdf.fitz;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class Image {
    final File file;
    private final int width;
    private final int height;
    private final int orientation;

    public Image(String filename) {
        this.file = new File(filename);
        try (ImageInputStream in = ImageIO.createImageInputStream(file)) {
            Iterator<ImageReader> readers = in == null ? null : ImageIO.getImageReaders(in);
            if (readers == null || !readers.hasNext()) {
                throw new RuntimeException("unknown image format: " + filename);
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(in);
                this.width = reader.getWidth(0);
                this.height = reader.getHeight(0);
            } finally {
                reader.dispose();
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot read image " + filename + ": " + e.getMessage(), e);
        }
        this.orientation = fromExif(readExifOrientation(file));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getOrientation() {
        return orientation;
    }

    private static int fromExif(int exif) {
        switch (exif) {
            case 3: case 4: return 3;
            case 5: case 8: return 2;
            case 6: case 7: return 4;
            default: return 0;
        }
    }

    /** The EXIF orientation tag (1 to 8) of a JPEG file, or 0 when it has none. */
    private static int readExifOrientation(File file) {
        try (InputStream raw = new FileInputStream(file); DataInputStream in = new DataInputStream(raw)) {
            if (in.readUnsignedShort() != 0xFFD8) {
                return 0;
            }
            while (true) {
                int marker = in.readUnsignedShort();
                if ((marker & 0xFF00) != 0xFF00 || marker == 0xFFDA || marker == 0xFFD9) {
                    return 0;
                }
                int length = in.readUnsignedShort() - 2;
                byte[] data = new byte[Math.max(0, length)];
                in.readFully(data);
                if (marker == 0xFFE1 && length > 14 && data[0] == 'E' && data[1] == 'x' && data[2] == 'i' && data[3] == 'f') {
                    return orientationFromTiff(data, 6);
                }
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private static int orientationFromTiff(byte[] d, int base) {
        boolean little = d[base] == 'I';
        int ifd = base + read(d, base + 4, 4, little);
        int count = read(d, ifd, 2, little);
        for (int i = 0; i < count; i++) {
            int entry = ifd + 2 + i * 12;
            if (read(d, entry, 2, little) == 0x0112) {
                return read(d, entry + 8, 2, little);
            }
        }
        return 0;
    }

    private static int read(byte[] d, int at, int size, boolean little) {
        int v = 0;
        for (int i = 0; i < size; i++) {
            int b = d[at + (little ? size - 1 - i : i)] & 0xFF;
            v = (v << 8) | b;
        }
        return v;
    }
}
