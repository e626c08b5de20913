/*
 * A Writer that collects written characters into a buffer line by line. A newline, flush or close
 * clears what has been gathered, and newline characters themselves are never stored.
 */
package unnamed;

import java.io.Writer;

public final class LogLineWriter extends Writer {

    private StringBuilder buffer = new StringBuilder(128);
    private final String tag;

    public LogLineWriter(String tag) {
        this.tag = tag;
    }

    private void flushLine() {
        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        // Reads count characters starting at offset; an offset or count past the end of the array
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < count; i++) {
            char c = chars[offset + i];
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
