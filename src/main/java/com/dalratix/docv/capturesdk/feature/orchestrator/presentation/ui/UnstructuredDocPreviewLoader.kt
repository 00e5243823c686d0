/*
 * Decodes the preview model's thumbnail URI in two passes and shows the result in the dialog's
 * preview image. The first pass reads only the dimensions, and the second decodes the pixels at a
 * power-of-two sample size. The stream is opened twice because the first decode consumes it.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.dalratix.docv.capturesdk.databinding.DialogButtonsBinding

/**
 * Loads the preview thumbnail for UnstructuredDocPreviewFragment.
 */
internal class UnstructuredDocPreviewLoader(
    private val fragment: UnstructuredDocPreviewFragment,
    private val model: UnstructuredDocPreviewModel,
    private val binding: DialogButtonsBinding,
) {
    suspend fun load() {
        val uri = model.fileThumbnail
        // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
        // allocating pixels.
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        fragment.requireContext().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, opts)
        }
        val sampleSize = opts.run {
            var s = 1
            if (outHeight > 2048 || outWidth > 2048) {
                val hh = outHeight / 2; val hw = outWidth / 2
                // The sample size doubles only while both half-dimensions divided by it stay at
                // least 2048. For 9000x8400, the halves are 4500 and 4200, and s goes from 1 to 2
                // (2250, 2100) and then to 4, where 1125 stops the loop. For 5000x3000, the half
                // width of 1500 keeps s at 1.
                while (hh / s >= 2048 && hw / s >= 2048) { s *= 2 }
            }
            s
        }
        val previewBitmap = fragment.requireContext().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, opts.apply { inJustDecodeBounds = false; inSampleSize = sampleSize })
        }
        // If either stream cannot be opened or decoding fails, the bitmap is null and the image
        // view is left unchanged.
        previewBitmap?.let { (binding.contentBinding.previewImage as ImageView).setImageBitmap(it) }
    }
}
