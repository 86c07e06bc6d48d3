/*
 * Compresses bytes written to it with a java.util.zip.Deflater and forwards the compressed output
 * to a buffered sink. write feeds the source buffer's segments to the deflater one at a time, and
 * deflate drains the output into the sink's buffer; flush and finish drain it the same way. flush
 * uses a sync flush so the bytes written so far can be decoded. close finishes the stream, ends
 * the deflater and then closes the sink, in that order.
 */
package okio;

import java.io.IOException;
import java.util.zip.Deflater;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * A sink that uses DEFLATE to compress written data.
 */
public final class DeflaterSink implements Sink {
    private final BufferedSink sink;//输出流
    private final Deflater deflater;//压缩

    private boolean closed;

    public DeflaterSink(Sink sink, Deflater deflater) {
        this(Okio.buffer(sink), deflater);
    }

    /**
     * Both arguments are required: a null sink or deflater throws IllegalArgumentException before
     * any field is set.
     */
    DeflaterSink(BufferedSink sink, Deflater deflater) {
        if (sink == null) {
            throw new IllegalArgumentException("source == null");
        }
        if (deflater == null) {
            throw new IllegalArgumentException("inflater == null");
        }
        this.sink = sink;
        this.deflater = deflater;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Util.checkOffsetAndCount(source.size, 0, byteCount);

        while (byteCount > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            Segment head = source.head;
            // 计算要输入数据的大小
            int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
            // The deflater reads straight from the segment array, so the head must not be advanced
            // or recycled until deflate below has taken these bytes.
            deflater.setInput(head.data, head.pos, toDeflate);

            // Deflate those bytes into sink.
            deflate(false);

            // Mark those bytes as read.
            // 标记这些字节是已经读取过的
            source.size -= toDeflate;
            // deflate(false) returns only once the deflater needs more input, so all toDeflate
            // bytes have been consumed by this point.
            head.pos += toDeflate;

            if (head.pos == head.limit) {
                //head指针后移
                source.head = head.pop();
                SegmentPool.recycle(head);
            }

            byteCount -= toDeflate;
        }
    }

    @IgnoreJRERequirement
    private void deflate(boolean syncFlush) throws IOException {
        Buffer buffer = sink.buffer();
        while (true) {
            // 取得至少还能写入1个字节的segment
            Segment s = buffer.writableSegment(1);

            int deflated;
            if (syncFlush) {
                deflated = deflater.deflate(s.data, s.limit, Segment.SIZE - s.limit, Deflater.SYNC_FLUSH);
            } else {
                //压缩
                deflated = deflater.deflate(s.data, s.limit, Segment.SIZE - s.limit);
            }

            // The loop ends only when a call produces no output and the deflater wants input. A
            // filled segment just makes the next writableSegment call supply a fresh one.
            if (deflated > 0) {
                //如果有数据读取到，则更新下tail
                s.limit += deflated;
                buffer.size += deflated;
                //发送buffer
                sink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // If the segment taken for this pass received no bytes, it is unlinked and pooled,
                // so the buffer does not keep an empty segment.
                if (s.pos == s.limit) {
                    //把这个空的segment清理掉
                    buffer.head = s.pop();
                    SegmentPool.recycle(s);
                }
                return;
            }
        }
    }

    void finish() throws IOException {
        deflater.finish();
        // After finish, the deflater produces its remaining output, which this call drains into
        // the buffer.
        deflate(false);
    }

    @Override
    public void flush() throws IOException {
        // Compressed bytes must be in the buffer before sink.flush, or that flush would not write
        // them.
        deflate(true);
        sink.flush();
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public void close() throws IOException {
        if (closed) return;

        // Emit deflated data to the underlying sink. If this fails, we'll
        // still need to close the deflater and the sink; otherwise we risk
        // leaking resources.
        Throwable thrown = null;
        // Each of the three steps runs even if an earlier one throws. The first Throwable is kept
        // and rethrown only after closed has been set.
        try {
            finish();
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            deflater.end();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }
        closed = true;

        if (thrown != null) Util.sneakyRethrow(thrown);
    }

    @Override
    public String toString() {
        return "DeflaterSink(" + sink + ")";
    }
}
