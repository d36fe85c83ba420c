// Stand-in for SVGAPlayer-Android's SVGAParser (served only on JitPack): decodes SVGA 2.x (zlib-compressed protobuf) and 1.x (zip with movie.spec JSON) files off the main thread and reports on it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void parse(final String assetsName, final ParseCompletion callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = context.getAssets().open(assetsName);
                    deliver(decode(readAll(in, true)), callback);
                } catch (Exception e) {
                    deliver(null, callback);
                }
            }
        });
    }

    /**
     * cacheKey is ignored and nothing is cached, so each call decodes the whole stream again,
     * while the library caches decoded files under this key.
     */
    public void decodeFromInputStream(final InputStream inputStream, String cacheKey, final ParseCompletion callback, final boolean closeInputStream) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    deliver(decode(readAll(inputStream, closeInputStream)), callback);
                } catch (Exception e) {
                    deliver(null, callback);
                }
            }
        });
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            }
        });
    }

    private static byte[] readAll(InputStream in, boolean close) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            if (close) {
                in.close();
            }
        }
    }

    static SVGAVideoEntity decode(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            return decodeZip(bytes);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buf, 0, n);
        }
        inflater.end();
        return decodeMovie(new Proto(out.toByteArray()));
    }

    private static SVGAVideoEntity decodeZip(byte[] bytes) throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes));
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            if (!entry.isDirectory() && !entry.getName().contains("../")) {
                files.put(entry.getName().substring(entry.getName().lastIndexOf('/') + 1), readAll(zip, false));
            }
        }
        zip.close();
        if (files.containsKey("movie.binary")) {
            return decodeMovie(new Proto(files.get("movie.binary")));
        }
        byte[] spec = files.get("movie.spec");
        if (spec == null) {
            throw new IOException("no movie.spec");
        }
        JSONObject root = new JSONObject(new String(spec, StandardCharsets.UTF_8));
        SVGAVideoEntity entity = new SVGAVideoEntity();
        JSONObject movie = root.optJSONObject("movie");
        if (movie != null) {
            JSONObject viewBox = movie.optJSONObject("viewBox");
            if (viewBox != null) {
                entity.viewBoxWidth = (float) viewBox.optDouble("width", 0);
                entity.viewBoxHeight = (float) viewBox.optDouble("height", 0);
            }
            entity.fps = movie.optInt("fps", 20);
            entity.frames = movie.optInt("frames", 0);
        }
        JSONObject images = root.optJSONObject("images");
        if (images != null) {
            Iterator<String> keys = images.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                byte[] data = files.get(images.optString(key) + ".png");
                if (data == null) {
                    data = files.get(key + ".png");
                }
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    entity.images.put(key, bitmap);
                }
            }
        }
        JSONArray sprites = root.optJSONArray("sprites");
        for (int i = 0; sprites != null && i < sprites.length(); i++) {
            JSONObject s = sprites.getJSONObject(i);
            SVGAVideoEntity.Sprite sprite = new SVGAVideoEntity.Sprite();
            sprite.imageKey = s.optString("imageKey");
            JSONArray frames = s.optJSONArray("frames");
            for (int j = 0; frames != null && j < frames.length(); j++) {
                JSONObject f = frames.getJSONObject(j);
                SVGAVideoEntity.Frame frame = new SVGAVideoEntity.Frame();
                frame.alpha = (float) f.optDouble("alpha", 0);
                JSONObject layout = f.optJSONObject("layout");
                if (layout != null) {
                    float x = (float) layout.optDouble("x", 0), y = (float) layout.optDouble("y", 0);
                    frame.layout.set(x, y, x + (float) layout.optDouble("width", 0), y + (float) layout.optDouble("height", 0));
                }
                JSONObject t = f.optJSONObject("transform");
                if (t != null) {
                    setTransform(frame, (float) t.optDouble("a", 1), (float) t.optDouble("b", 0), (float) t.optDouble("c", 0),
                            (float) t.optDouble("d", 1), (float) t.optDouble("tx", 0), (float) t.optDouble("ty", 0));
                }
                sprite.frames.add(frame);
            }
            entity.sprites.add(sprite);
        }
        return entity;
    }

    private static void setTransform(SVGAVideoEntity.Frame frame, float a, float b, float c, float d, float tx, float ty) {
        frame.transform.setValues(new float[]{a, c, tx, b, d, ty, 0, 0, 1});
    }

    /**
     * Reads only the view box, fps, frame count, images and sprites, while the library also
     * decodes audio, vector shapes, clip paths and masks.
     */
    private static SVGAVideoEntity decodeMovie(Proto movie) throws IOException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        while (movie.next()) {
            switch (movie.field) {
                case 2: {
                    Proto params = movie.message();
                    while (params.next()) {
                        if (params.field == 1) entity.viewBoxWidth = params.float32();
                        else if (params.field == 2) entity.viewBoxHeight = params.float32();
                        else if (params.field == 3) entity.fps = (int) params.varint();
                        else if (params.field == 4) entity.frames = (int) params.varint();
                        else params.skip();
                    }
                    break;
                }
                case 3: {
                    Proto pair = movie.message();
                    String key = null;
                    byte[] value = null;
                    while (pair.next()) {
                        if (pair.field == 1) key = new String(pair.bytes(), StandardCharsets.UTF_8);
                        else if (pair.field == 2) value = pair.bytes();
                        else pair.skip();
                    }
                    Bitmap bitmap = value == null ? null : BitmapFactory.decodeByteArray(value, 0, value.length);
                    if (key != null && bitmap != null) {
                        entity.images.put(key, bitmap);
                    }
                    break;
                }
                case 4: {
                    Proto s = movie.message();
                    SVGAVideoEntity.Sprite sprite = new SVGAVideoEntity.Sprite();
                    while (s.next()) {
                        if (s.field == 1) sprite.imageKey = new String(s.bytes(), StandardCharsets.UTF_8);
                        else if (s.field == 2) sprite.frames.add(decodeFrame(s.message()));
                        else s.skip();
                    }
                    entity.sprites.add(sprite);
                    break;
                }
                default:
                    movie.skip();
            }
        }
        return entity;
    }

    private static SVGAVideoEntity.Frame decodeFrame(Proto f) throws IOException {
        SVGAVideoEntity.Frame frame = new SVGAVideoEntity.Frame();
        while (f.next()) {
            if (f.field == 1) {
                frame.alpha = f.float32();
            } else if (f.field == 2) {
                Proto l = f.message();
                float[] v = new float[4];
                while (l.next()) {
                    if (l.field >= 1 && l.field <= 4) v[l.field - 1] = l.float32();
                    else l.skip();
                }
                frame.layout.set(v[0], v[1], v[0] + v[2], v[1] + v[3]);
            } else if (f.field == 3) {
                Proto t = f.message();
                float[] v = {1, 0, 0, 1, 0, 0};
                while (t.next()) {
                    if (t.field >= 1 && t.field <= 6) v[t.field - 1] = t.float32();
                    else t.skip();
                }
                setTransform(frame, v[0], v[1], v[2], v[3], v[4], v[5]);
            } else {
                f.skip();
            }
        }
        return frame;
    }

    private static final class Proto {
        private final byte[] buf;
        private int pos;
        private final int end;
        int field;
        int wireType;

        Proto(byte[] buf) {
            this(buf, 0, buf.length);
        }

        Proto(byte[] buf, int start, int end) {
            this.buf = buf;
            this.pos = start;
            this.end = end;
        }

        boolean next() throws IOException {
            if (pos >= end) {
                return false;
            }
            long tag = varint();
            field = (int) (tag >>> 3);
            wireType = (int) (tag & 7);
            return true;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte b = buf[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        float float32() throws IOException {
            if (wireType != 5) {
                skip();
                return 0;
            }
            int bits = (buf[pos] & 0xff) | (buf[pos + 1] & 0xff) << 8 | (buf[pos + 2] & 0xff) << 16 | (buf[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        byte[] bytes() throws IOException {
            int len = (int) varint();
            if (len < 0 || pos + len > end) {
                throw new IOException("truncated field");
            }
            byte[] out = new byte[len];
            System.arraycopy(buf, pos, out, 0, len);
            pos += len;
            return out;
        }

        Proto message() throws IOException {
            int len = (int) varint();
            if (len < 0 || pos + len > end) {
                throw new IOException("truncated message");
            }
            Proto sub = new Proto(buf, pos, pos + len);
            pos += len;
            return sub;
        }

        void skip() throws IOException {
            switch (wireType) {
                case 0:
                    varint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    int len = (int) varint();
                    pos += len;
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new IOException("bad wire type " + wireType);
            }
        }
    }
}
