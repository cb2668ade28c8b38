package jp.wasabeef.blurry.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Stand-in for Blurry's Blur (jp.wasabeef:blurry 1.x/2.x; the served 4.0.1 keeps it
 * package-private in another package). Like it, of() draws the source into a
 * width/sampling x height/sampling bitmap at 1/sampling scale, tinted with the factor's color, and
 * blurs that; the blur here is a box blur of the factor's radius, across and then down.
 */
public class Blur {

    public static Bitmap of(Context context, Bitmap source, BlurFactor factor) {
        int width = factor.width / factor.sampling;
        int height = factor.height / factor.sampling;
        if (width == 0 || height == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / factor.sampling, 1f / factor.sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(factor.color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(source, 0, 0, paint);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = boxBlur(pixels, width, height, factor.radius, 1, width);
        pixels = boxBlur(pixels, height, width, factor.radius, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // Blurry scales the blurred bitmap back up to the factor's width x height when sampling is
        // above 1, but this stub returns it at the smaller width/sampling x height/sampling size.
        return bitmap;
    }

    /**
     * Averages each pixel with its neighbours up to radius away along lines of the given length
     * (step apart), lines being lineStep apart; neighbours past an edge count as the edge pixel.
     */
    private static int[] boxBlur(int[] in, int length, int lines, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        int count = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int k = i - radius; k <= i + radius; k++) {
                    int p = in[base + Math.min(length - 1, Math.max(0, k)) * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
            }
        }
        return out;
    }
}
