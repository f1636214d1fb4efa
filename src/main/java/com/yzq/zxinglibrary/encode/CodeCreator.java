package com.yzq.zxinglibrary.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import static com.yzq.zxinglibrary.bean.CreatorConfig.*;

/**
 * Draws QR codes made by ZXing core into bitmaps. Each module is a square of whole pixels, the code
 * (with a one-module quiet zone) centred in the requested size, at error correction H so that a logo
 * over the middle still reads.
 */
public class CodeCreator {

    private static final int MARGIN = 1;

    /** A black-on-white code of content, with logo (may be null) in the middle. */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logo) {
        Map<Integer, Object> options = new HashMap<>();
        options.put(QR_CONTENT, content);
        options.put(QR_OUT_WIDTH, widthPix);
        options.put(QR_OUT_HEIGHT, heightPix);
        if (logo != null) options.put(QR_LOGO, logo);
        return createQRCode(options);
    }

    /**
     * A code built from options keyed by {@link com.yzq.zxinglibrary.bean.CreatorConfig}: QR_CONTENT
     * (String), QR_OUT_WIDTH/QR_OUT_HEIGHT (px), QR_COLOR (colour of the dark modules, black by
     * default), QR_BG (bitmap stretched over the whole picture), QR_IS_TRANSPARENT (light modules left
     * unpainted, so the background or nothing shows; else they are white), QR_LOGO (bitmap over the
     * middle fifth), QR_MY_BITMAP (eye picture drawn in place of the three finder patterns),
     * QR_MY_BITMAP_ORIENTATION (true: the eye picture is turned 90 degrees for the top-right eye and
     * 270 for the bottom-left one), QR_MY_BITMAP_SRC (colour the eye picture is tinted with).
     * Null when there is no content or it does not fit in a QR code.
     */
    public static Bitmap createQRCode(Map<Integer, Object> options) {
        Object content = options.get(QR_CONTENT);
        if (!(content instanceof String) || ((String) content).isEmpty()) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, MARGIN);
        BitMatrix matrix;
        try {
            // Size 0 gives one matrix cell per module; scaling is done while drawing.
            matrix = new QRCodeWriter().encode((String) content, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (WriterException e) {
            return null;
        }
        int width = (Integer) options.get(QR_OUT_WIDTH), height = (Integer) options.get(QR_OUT_HEIGHT);
        int n = matrix.getWidth(), cell = Math.max(1, Math.min(width, height) / n), side = cell * n;
        int left = (width - side) / 2, top = (height - side) / 2;
        boolean transparent = Boolean.TRUE.equals(options.get(QR_IS_TRANSPARENT));
        Bitmap bg = (Bitmap) options.get(QR_BG), eye = (Bitmap) options.get(QR_MY_BITMAP);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        if (bg != null) canvas.drawBitmap(bg, null, new Rect(0, 0, width, height), paint);
        paint.setColor(Color.WHITE);
        if (!transparent) {
            if (bg == null) canvas.drawColor(Color.WHITE);
            else canvas.drawRect(left, top, left + side, top + side, paint);
        }
        Object color = options.get(QR_COLOR);
        paint.setColor(color instanceof Integer ? (Integer) color : Color.BLACK);
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                boolean inEye = (x < 8 || x >= n - 8) && (y < 8 || y >= n - 8) && !(x >= n - 8 && y >= n - 8);
                if (matrix.get(x, y) && (eye == null || !inEye)) {
                    canvas.drawRect(left + x * cell, top + y * cell, left + (x + 1) * cell, top + (y + 1) * cell, paint);
                }
            }
        }
        if (eye != null) {
            Paint eyePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
            Object tint = options.get(QR_MY_BITMAP_SRC);
            if (tint instanceof Integer) eyePaint.setColorFilter(new PorterDuffColorFilter((Integer) tint, PorterDuff.Mode.SRC_IN));
            boolean rotate = Boolean.TRUE.equals(options.get(QR_MY_BITMAP_ORIENTATION));
            int far = n - MARGIN - 7;
            int[][] eyes = {{MARGIN, MARGIN, 0}, {far, MARGIN, 90}, {MARGIN, far, 270}};
            for (int[] e : eyes) {
                float l = left + e[0] * cell, t = top + e[1] * cell, s = 7 * cell;
                canvas.save();
                if (rotate) canvas.rotate(e[2], l + s / 2, t + s / 2);
                canvas.drawBitmap(eye, null, new RectF(l, t, l + s, t + s), eyePaint);
                canvas.restore();
            }
        }
        Bitmap logo = (Bitmap) options.get(QR_LOGO);
        if (logo != null) {
            int l = left + side * 2 / 5, t = top + side * 2 / 5;
            canvas.drawBitmap(logo, null, new Rect(l, t, l + side / 5, t + side / 5), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return bitmap;
    }
}
