/*
 * Bitmap helpers: capture a view as a darkened, quarter-size bitmap, blur a bitmap with
 * RenderScript, and save a bitmap as a PNG in app-private storage. The three functions do not call
 * one another; each takes its input as a parameter.
 */
package com.landemex.util

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.lang.Math.rint
import kotlin.math.roundToInt

object ImageUtil {

    fun captureViewBitmap(view: View, viewOffset: Int): Bitmap {
        // The height is cut by viewOffset, which drops the bottom rows. The view must already be
        // measured, since a width or height of zero or less makes createBitmap throw.
        val bmp = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight - viewOffset, Bitmap.Config.ARGB_8888)
        val bmpCanvas = Canvas(bmp)

        bmpCanvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
        view.draw(bmpCanvas)

        // Darken bitmap
        val darkenCanvas = Canvas(bmp)
        val paint = Paint(Color.RED)

        // Multiplying each RGB channel by 0x7f roughly halves the brightness; alpha is left as it
        // is and nothing is added.
        val filter = LightingColorFilter(0xff7f7f7f.toInt(), 0x00000000)
        paint.colorFilter = filter

        darkenCanvas.drawBitmap(bmp, Matrix(), paint)

        val scale = 4F
        // For a 1080 by 1920 capture, the result is 270 by 480.
        val newWidth = rint((bmp.width / scale).toDouble()).toFloat()
        val newHeight = rint((bmp.height / scale).toDouble()).toFloat()

        return Bitmap.createScaledBitmap(bmp, newWidth.roundToInt(), newHeight.roundToInt(), false)
    }

    @Suppress("DEPRECATION")
    fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap {
        val bitmapCopy = Bitmap.createBitmap(bitmap)
        val renderScript = RenderScript.create(context)

        val alloc = Allocation.createFromBitmap(renderScript, bitmapCopy)

        val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val outAlloc = Allocation.createTyped(renderScript, alloc.type)
        blurScript.apply {
            // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25.
            setRadius(4f)
            setInput(alloc)
            forEach(outAlloc)
        }
        outAlloc.copyTo(bitmapCopy)

        // Release the allocations before the script itself is destroyed
        alloc.destroy()
        outAlloc.destroy()

        renderScript.destroy()

        return bitmapCopy
    }

    fun saveBackgroundImage(context: Context, bitmapImage: Bitmap) {
        val path: File = ContextWrapper(context).getDir("bg_image_dir", Context.MODE_PRIVATE)
        val myPath = File(path, "bg_image_filename")

        // use closes the stream even if compress throws. PNG is lossless, so the quality of 90 is
        // ignored. Each call overwrites the same file.
        FileOutputStream(myPath).use { fos ->
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 90, fos)
        }
    }
}
