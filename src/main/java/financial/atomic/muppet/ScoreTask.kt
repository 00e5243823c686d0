/*
 * Renders the WebView's captured picture into a bitmap, compresses it to JPEG and returns it as a
 * single-line Base64 string.
 */
package financial.atomic.muppet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import java.io.ByteArrayOutputStream

class ScoreTask(private val browser: PageController,
    private val width: Int,
    private val height: Int,
    private val quality: Double) {


    suspend operator fun invoke(): String {
        val outStream = ByteArrayOutputStream()
        val picture = browser.webView.capturePicture()
        // A width or height of zero or less falls back to the picture's own size, so width 0 and
        // height 600 give a bitmap of picture.width by 600; content beyond the bitmap is clipped.
        val width = if (width <= 0) picture.width else width
        val height = if (height <= 0) picture.height else height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        picture.draw(canvas)

        // Quality is a fraction scaled to the 0 to 100 range, so 0.8 becomes 80 and 0.855
        // truncates to 85.
        bitmap.compress(Bitmap.CompressFormat.JPEG, (quality * 100).toInt(), outStream)

        // NO_WRAP keeps the output free of line breaks.
        return Base64.encodeToString(outStream.toByteArray(), Base64.NO_WRAP)
    }
}
