/*
 * Text span that applies one fixed Typeface to the text it covers, both when measuring and when
 * drawing, so layout widths match what is rendered.
 */
package com.landemex.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class CustomTypefaceSpan extends MetricAffectingSpan {

    private Typeface mTypeface;

    public CustomTypefaceSpan(Typeface type) {
        mTypeface = type;
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        drawState.setTypeface(mTypeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(mTypeface);
    }
}
