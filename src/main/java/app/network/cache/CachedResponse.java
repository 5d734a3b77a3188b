/*
 * Holds the parts of an OkHttp response that a cache keeps besides the body: the request and
 * response timestamps, whether a TLS handshake was present, and the headers. One constructor
 * copies these from a live Response. The other reads them back from the line format that writeTo
 * produces, so the two must change together. Cache-Control and the media type are parsed from the
 * headers only when first asked for, through lazy delegates.
 */
package app.network.cache;

import text.StringUtils;

import okio.BufferedSink;
import okio.BufferedSource;

import android.graphics.Bitmap;

import java.io.IOException;

import app.common.lazy.AppUtils;

import util.FileUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import okhttp3.Headers;
import okhttp3.Response;

public final class CachedResponse {
    /**
     * Created with LazyThreadSafetyMode.NONE, so the first getValue parses and caches the result
     * without locking. The initializers read headers only when invoked, which is why building them
     * before headers is assigned works.
     */
    public final Lazy cacheControl$delegate;
    public final Lazy contentType$delegate;
    public final long sentRequestMillis;
    public final long receivedResponseMillis;
    public final boolean hasHandshake;
    public final Headers headers;

    public CachedResponse(Response response) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.cacheControl$delegate = AppUtils.createLazy(mode, new LazyCacheControl(this));
        this.contentType$delegate = AppUtils.createLazy(mode, new LazyMediaType(this));
        this.sentRequestMillis = response.sentRequestAtMillis();
        this.receivedResponseMillis = response.receivedResponseAtMillis();
        this.hasHandshake = response.handshake() != null;
        this.headers = response.headers();
    }

    public CachedResponse(BufferedSource source) throws IOException {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.cacheControl$delegate = AppUtils.createLazy(mode, new LazyCacheControl(this));
        this.contentType$delegate = AppUtils.createLazy(mode, new LazyMediaType(this));
        // Each readUtf8LineStrict throws EOFException if the source ends before a newline.
        // parseLong and parseInt throw NumberFormatException on a malformed line.
        this.sentRequestMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        this.receivedResponseMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        // Any count above zero means a handshake was recorded; writeTo writes only 1 or 0.
        this.hasHandshake = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE)) > 0;
        int headerCount = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        Headers.Builder builder = new Headers.Builder();
        for (int i = 0; i < headerCount; i++) {
            String line = source.readUtf8LineStrict(Long.MAX_VALUE);
            // Reads the static field, which initializes its class.
            Bitmap.Config[] configs = FileUtils.bitmapConfigs;
            // Splits on the first colon. The name is trimmed, while everything after the colon,
            // including the space that writeTo adds, is passed as the value.
            int colon = StringUtils.indexOf(line, ':', 0, false, 6);
            if (colon == -1) {
                throw new IllegalArgumentException("Unexpected header: ".concat(line));
            }
            String name = line.substring(0, colon);
            String trimmedName = StringUtils.trim(name).toString();
            String value = line.substring(colon + 1);
            builder.addUnsafeNonAscii(trimmedName, value);
        }
        this.headers = builder.build();
    }

    public final void writeTo(BufferedSink sink) throws IOException {
        sink.writeDecimalLong(this.sentRequestMillis);
        sink.writeByte(10);
        sink.writeDecimalLong(this.receivedResponseMillis);
        sink.writeByte(10);
        sink.writeDecimalLong(this.hasHandshake ? 1L : 0L);
        sink.writeByte(10);
        Headers headers = this.headers;
        sink.writeDecimalLong(headers.size());
        sink.writeByte(10);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            sink.writeUtf8(headers.name(i));
            sink.writeUtf8(": ");
            sink.writeUtf8(headers.value(i));
            sink.writeByte(10);
        }
    }
}
