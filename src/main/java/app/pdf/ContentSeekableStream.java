package app.pdf;

import android.content.Context;
import android.net.Uri;

import com.artifex.mupdf.fitz.SeekableInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bridges a one-way InputStream, opened from a content Uri or a file path, to MuPDF's
 * SeekableInputStream by tracking the read position itself. read moves the position forward and
 * records the length at end of stream. seek works out the target from whence (0 absolute, 1
 * relative, 2 from the end, reading to the end once to learn the length). It moves forward by
 * skipping; to move backward it reopens the source through setStream and skips from the start.
 * setStream closes any previous stream and resets the position to 0.
 */
public final class ContentSeekableStream implements SeekableInputStream {
    /**
     * The stream currently being read; seek replaces it when it must move backward.
     */
    public InputStream stream;
    public long position;
    /**
     * -1 means the length is unknown until end of stream is reached or seek drains the stream.
     */
    public long length;
    /**
     * Becomes true after the first backward skip that fails or falls short, and never resets, so
     * every later backward seek reopens the source.
     */
    public boolean skipUnsupported = false;
    public Context context;
    /**
     * Exactly one of uri or path is set, and that choice tells seek how to reopen the source.
     */
    public Uri uri;
    public String path;

    public ContentSeekableStream(Context context, Uri uri) throws IOException {
        super();

        this.skipUnsupported = false;
        this.context = context;
        this.uri = uri;
        InputStream inputStream = context.getContentResolver().openInputStream(uri);

        if (inputStream != null) {
            // A content stream's length is unknown up front, unlike the file constructor, which
            // takes it from available().
            this.length = -1L;

            this.setStream(inputStream);
        }
    }

    public final void setStream(InputStream inputStream) {
        try {
            // The previous stream is closed before it is replaced, so a reopen in seek leaves no
            // stream open behind it.
            if (this.stream != null) {
                this.stream.close();

                this.stream = null;
            }

            this.stream = inputStream;
            // A new stream starts at byte 0, which seek relies on when it skips to the absolute
            // target.
            this.position = 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long position() {
        return this.position;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int loc0 = this.stream.read(bArr);

        if (loc0 > 0) {
            this.position = this.position + ((long) loc0);
        } else if (loc0 < 0 && this.length < 0L) {
            this.length = this.position;
        }

        return loc0;
    }

    @Override
    public final long seek(long l, int whence) throws IOException {
        long position = this.position();
        long pos;

        switch (whence) {
            case 0: {
                pos = l;

                break;
            }

            case 1: {
                pos = l + position;

                break;
            }

            case 2: {
                // With no known length, reads to the end in 16 KiB chunks, counting bytes, to find
                // it; for example a 500-byte stream gives length 500, and seek(-10, 2) then
                // targets 490.
                if (this.length < 0L) {
                    byte[] buffer = new byte[16384];

                    while (true) {
                        int loc4 = this.stream.read(buffer);

                        if (loc4 == -1) {
                            break;
                        }

                        this.position = this.position + ((long) loc4);
                    }

                    this.length = this.position();
                }

                pos = this.length + l;

                break;
            }

            default: {
                // An unknown whence leaves the position unchanged.
                pos = position;
            }
        }

        // Read again because draining for whence 2 may have moved the position.
        position = this.position;

        if (pos < position) {
            if (!this.skipUnsupported) {
                try {
                    // Tries a negative skip first: moving from 100 back to 40 asks for skip(-60),
                    // and any result other than -60 marks backward skipping as unsupported.
                    this.skipUnsupported = this.stream.skip(pos - position) != pos - position;
                } catch (IOException e) {
                    this.skipUnsupported = true;
                }
            }

            if (this.skipUnsupported) {
                this.setStream(this.uri != null ? this.context.getContentResolver().openInputStream(this.uri) : new FileInputStream(this.path));
                // The reopened stream starts at 0, so skipping pos bytes reaches the absolute
                // target.
                this.stream.skip(pos);
            }
        } else if (pos > position) {
            this.stream.skip(pos - position);
        }

        this.position = pos;

        return pos;
    }

    public ContentSeekableStream(String path) {
        try {
            this.path = path;
            File file = new File(path);
            FileInputStream inputStream = new FileInputStream(file);
            // For a file, available() is used as the total length, so whence 2 needs no draining.
            this.length = (long) inputStream.available();

            this.setStream(inputStream);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass out of a method that declares none.
        throw (T) thrown;
    }
}
