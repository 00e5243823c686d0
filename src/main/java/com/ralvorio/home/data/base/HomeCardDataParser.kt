/*
 * Turns raw card styling values into Android drawing values. Hex strings become color ints, angles
 * in degrees become GradientDrawable orientations, and templated asset URLs become
 * density-specific URLs. The three functions keep no state in the singleton object and can be
 * called in any order.
 */
package com.ralvorio.home.data.base

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation.BL_TR
import android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP
import android.graphics.drawable.GradientDrawable.Orientation.BR_TL
import android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
import android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT
import android.graphics.drawable.GradientDrawable.Orientation.TL_BR
import android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
import android.graphics.drawable.GradientDrawable.Orientation.TR_BL

object HomeCardDataParser {
    private const val IMAGE_EXTENSION = "{IMAGE EXTENSION}"
    private const val GIFF_EXTENSION = "{GIF EXTENSION}"

    /**
     * Accepts hex with or without the leading #, so "FF0000" and "#FF0000" give the same int.
     * Color.parseColor throws IllegalArgumentException on a malformed value, and that exception
     * reaches the caller.
     */
    fun parseColor(color: String) = if (!color.startsWith("#")) {
        Color.parseColor("#$color")
    } else {
        Color.parseColor(color)
    }

    /**
     * Splits angles into 45-degree buckets, counted counterclockwise from LEFT_RIGHT; for example,
     * 100 falls in 90..134 and gives BOTTOM_TOP. Angles are not reduced modulo 360, so negatives
     * and anything from 315 upward, including 360, give TL_BR.
     */
    fun toOrientation(angle: Int): GradientDrawable.Orientation =
        when {
            angle in 0..44 -> LEFT_RIGHT
            angle in 45..89 -> BL_TR
            angle in 90..134 -> BOTTOM_TOP
            angle in 135..179 -> BR_TL
            angle in 180..224 -> RIGHT_LEFT
            angle in 225..269 -> TR_BL
            angle in 270..314 -> TOP_BOTTOM
            else -> TL_BR
        }

    // Replaces the image and gif placeholders in the url with the suffix for the screen density
    fun resolveDensityUrl(url: String, density: Float): String {
        val imageExtension: String
        val giffExtension: String
        // The buckets are below 1.5 for mdpi, then hdpi, xhdpi from 2, xxhdpi from 3, and xxxhdpi
        // from 4 up. For example, 2.75 yields "-xhdpi.png" and "-xhdpi.gif".
        when {
            density < 1.5f -> {
                imageExtension = "-mdpi.png"
                giffExtension = "-mdpi.gif"
            }
            density >= 1.5f && density < 2f -> {
                imageExtension = "-hdpi.png"
                giffExtension = "-hdpi.gif"
            }
            density >= 2f && density < 3f -> {
                imageExtension = "-xhdpi.png"
                giffExtension = "-xhdpi.gif"
            }
            density >= 3f && density < 4f -> {
                imageExtension = "-xxhdpi.png"
                giffExtension = "-xxhdpi.gif"
            }
            else -> {
                imageExtension = "-xxxhdpi.png"
                giffExtension = "-xxxhdpi.gif"
            }
        }
        // Every occurrence of each placeholder is replaced, matching case exactly. A url that has
        // neither placeholder comes back unchanged.
        return url.replace(IMAGE_EXTENSION, imageExtension, false)
            .replace(GIFF_EXTENSION, giffExtension, false)
    }
}
