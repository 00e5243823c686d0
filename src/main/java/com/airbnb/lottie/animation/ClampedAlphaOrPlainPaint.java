/*
 * A Paint whose behaviour is fixed by a mode chosen at construction. In mode 0, alpha is clamped
 * to 0–255 before it is applied, and locale changes are dropped. Any other mode forwards both
 * calls unchanged to Paint.
 */
package com.airbnb.lottie.animation;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class ClampedAlphaOrPlainPaint extends Paint {
    // 0 clamps alpha and ignores text locales; other values behave like a plain Paint.
    public final int mode;

    @Override // android.graphics.Paint
    public void setAlpha(int alpha) {
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    // Below API 30, alpha is set through the color: the clamped value fills the
                    // top byte and the low 24 RGB bits are kept. For example, alpha 300 on color
                    // 0x80FF0000 gives 0xFFFF0000.
                    setColor(Math.max(0, Math.min(255, alpha)) << 24 | color & 0xffffff);
                } else {
                    // From API 30, the clamped value goes straight to Paint, so -5 becomes 0.
                    super.setAlpha(Math.max(0, Math.min(255, alpha)));
                }
                return;
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    private final void a(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        switch (this.mode) {
            case 0:
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }

    public ClampedAlphaOrPlainPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    public ClampedAlphaOrPlainPaint() {
        super();
        this.mode = 0;
    }

    public ClampedAlphaOrPlainPaint(PorterDuff.Mode xfermode) {
        // This constructor always uses mode 0.
        super(Paint.ANTI_ALIAS_FLAG);
        this.mode = 0;
        // Wraps the given PorterDuff mode so that drawing with this paint composites using it.
        setXfermode(new PorterDuffXfermode(xfermode));
    }
}
