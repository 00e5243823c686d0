/*
 * Wraps a PdfRenderer to turn single pages into bitmaps.
 */
package com.ralvorio.fileupload

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

class PdfFile(val renderer: PdfRenderer) {
    /**
     * The bitmap is filled white first, so transparent page areas show as white; the page is then
     * closed, so the renderer can open another page.
     */
    fun renderPage(index: Int): Bitmap {
        val page = renderer.openPage(index)
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
            .apply { drawColor(Color.WHITE) }
            .drawBitmap(bitmap, 0f, 0f, null)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        page.close()

        return bitmap
    }
}
