// Stand-in for Glide's exception-catching input stream (not served): keeps the IOException a read met.
package streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ErrorTrackingStream extends FilterInputStream {
    public IOException exception;

    public ErrorTrackingStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (IOException e) {
            this.exception = e;
            // Glide's stream returns -1 here after keeping the error; this stub rethrows it.
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return super.read(buffer, offset, length);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }
}
