package effect;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;

import imaging.BitmapSaveUtil;

/**
 * The scanner's own picture effects, done on the pixels: 1 sharpens, 16 turns the page black and
 * white.
 */
public class ImageEffectProcessor {

    public static final int EFFECT_SHARPEN = 1;
    public static final int EFFECT_BLACK_WHITE = 16;

    private static volatile ImageEffectProcessor instance;

    public static ImageEffectProcessor getInstance() {
        if (instance == null) {
            synchronized (ImageEffectProcessor.class) {
                if (instance == null) {
                    instance = new ImageEffectProcessor();
                }
            }
        }
        return instance;
    }

    /**
     * A new bitmap with the effect applied; an unknown effect gives an unchanged copy.
     */
    public Bitmap applyEffect(Bitmap bitmap, int effect) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] out;
        if (effect == EFFECT_SHARPEN) {
            out = sharpen(px, w, h);
        } else if (effect == EFFECT_BLACK_WHITE) {
            out = blackWhite(px);
        } else {
            out = px;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Applies the effect to the picture file and writes it back as JPEG at the given quality.
     */
    public boolean applyEffectToFile(String path, int effect, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return false;
        }
        Bitmap result = applyEffect(bitmap, effect);
        bitmap.recycle();
        try (java.io.FileOutputStream os = new java.io.FileOutputStream(new File(path))) {
            return result.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (Exception e) {
            return false;
        } finally {
            result.recycle();
        }
    }

    /**
     * 3x3 sharpen kernel (centre 5, edges -1); border pixels stay as they are.
     */
    private static int[] sharpen(int[] px, int w, int h) {
        int[] out = px.clone();
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int c = px[y * w + x];
                int up = px[(y - 1) * w + x], down = px[(y + 1) * w + x];
                int left = px[y * w + x - 1], right = px[y * w + x + 1];
                int r = 5 * Color.red(c) - Color.red(up) - Color.red(down) - Color.red(left) - Color.red(right);
                int g = 5 * Color.green(c) - Color.green(up) - Color.green(down) - Color.green(left) - Color.green(right);
                int b = 5 * Color.blue(c) - Color.blue(up) - Color.blue(down) - Color.blue(left) - Color.blue(right);
                out[y * w + x] = Color.argb(Color.alpha(c), clamp(r), clamp(g), clamp(b));
            }
        }
        return out;
    }

    /**
     * Each pixel becomes white or black by its brightness against the picture's mean brightness.
     */
    private static int[] blackWhite(int[] px) {
        long sum = 0;
        int[] lum = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            lum[i] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            sum += lum[i];
        }
        int threshold = px.length == 0 ? 128 : (int) (sum / px.length);
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            out[i] = lum[i] >= threshold ? Color.WHITE : Color.BLACK;
        }
        return out;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }
}
