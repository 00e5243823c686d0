/*
 * Applies a typeface loaded from an asset to the text it covers, affecting both measuring and
 * drawing. Loaded typefaces are shared across instances through a static cache keyed by asset
 * name.
 */
package com.landemex.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import androidx.collection.LruCache;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that changes the font typeFace of a particular string
 */

public final class AHTypefaceSpan extends MetricAffectingSpan
{

    private boolean useCustomFont;
    /**
     * Holds at most 12 typefaces. The least recently used one is evicted when this is exceeded,
     * and it is reloaded on its next request.
     */
    private static LruCache<String, Typeface> sTypefaceCache =
            new LruCache<String, Typeface>(12);

    private Typeface mTypeface;

    public AHTypefaceSpan(Context context, String typefaceName) 
    {

        mTypeface = sTypefaceCache.get(typefaceName);
        useCustomFont = true;
        if (mTypeface == null) 
        {
            mTypeface = Typeface.createFromAsset(context.getAssets(), typefaceName);

            // Cache the loaded Typeface
            sTypefaceCache.put(typefaceName, mTypeface);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint p) 
    {
        p.setTypeface(mTypeface);

        // Adds the subpixel flag while keeping the paint's existing flags.
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public final void updateDrawState(TextPaint tp) 
    {
    	// The constructor sets useCustomFont, so drawn text takes white and this typeface,
    	// overriding any earlier colour.
    	if(useCustomFont)
		{
			tp.setColor(Color.WHITE);
            tp.setTypeface(mTypeface);
		}
        

        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
