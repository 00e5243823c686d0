package com.landemex.util;

import android.graphics.Typeface;

import com.landemex.core.ActiveHours;

/**
 * Returns Roboto typefaces by numeric code, loading each one from the application's assets on
 * first request. The loaded typeface is then reused on later calls.
 */
public final class AHTypeFaceUtil
{
    /**
     * These stay null until first requested and then hold the loaded typeface in static fields for
     * the life of the process.
     */
    private static Typeface robotoLight;
    private static Typeface robotoRegular;
    private static Typeface robotoThin;

    public AHTypeFaceUtil()
    {
    }

    // 1 = thin, 2 = light, anything else = regular
    public static Typeface getTypeface(int fontType)
    {
        Typeface typeface;
        switch(fontType)
        {
        // The default case appears first, but switch matches case labels regardless of order, so 1
        // and 2 still reach their own branches.
        default:
            if(robotoRegular == null)
                robotoRegular = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Regular.ttf");
            typeface = robotoRegular;
            break;

        case 2:
            if(robotoLight == null)
                robotoLight = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Light.ttf");
            typeface = robotoLight;
            break;

        case 1:
            if(robotoThin == null)
                robotoThin = Typeface.createFromAsset(ActiveHours.getInstance().getAssets(), "Roboto-Thin.ttf");
            typeface = robotoThin;
            break;
        }
        return typeface;
    }



}
