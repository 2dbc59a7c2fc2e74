// Stand-in for Glide's recyclable buffered input stream (not served): its buffer and how far a mark may reach.
package decoding;

public class BufferedStream {
    public byte[] buffer;
    public int markLimit;

    public BufferedStream(byte[] buffer) {
        this.buffer = buffer;
    }
}
