/*
 * Uploads the document at a URI and then completes the module. For URIs the fragment reports as
 * supported, a cache copy measures the size, and anything over 5 MiB is re-encoded at falling
 * quality until it fits. The bytes are then sent as the multipart part "unstructured" through the
 * feature controller, and a main-thread action runs. Afterwards any re-encoded file is deleted,
 * the result goes to the submission error use case, and the module is marked completed. If no
 * usable URI results, an UNKNOWN error is shown and the method returns without submitting.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import com.google.android.gms.internal.mlkit_vision_barcode.s5
import com.dalratix.docv.capturesdk.api.DalratixDocVError
import com.dalratix.docv.capturesdk.di.orchestrator.FeatureOrchestratorComponent
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorComponent
import com.dalratix.docv.capturesdk.di.orchestrator.OrchestratorComponentImpl
import com.dalratix.docv.capturesdk.feature.orchestrator.UploadRequest
import com.dalratix.docv.capturesdk.feature.selection.persentation.ui.DocTypeSelectionAction
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads a document to the backend and completes the module.
 */
internal class UnstructuredDocUploader(
    private val fragment: UnstructuredDocPreviewFragment,
    private val uri: Uri,
    private val component: OrchestratorComponent,
) {
    suspend fun upload() {
        // Unsupported URIs are uploaded as they are, without any size check.
        val resolvedUri: Uri? = if (!fragment.isSupportedUri(uri)) {
            uri
        } else {
            val cachedFile = fragment.copyToCache(uri)
            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. The cache copy is only used for
            // measuring and decoding, so it is deleted on both branches.
            if (cachedFile.length() <= MAX_FILE_SIZE_BYTES) {
                cachedFile.delete()
                uri
            } else {
                // File exceeds 5MB: re-encode at decreasing quality until it fits.
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = false }
                val bitmap = BitmapFactory.decodeFile(cachedFile.absolutePath, opts)
                val mimeType = fragment.requireContext().contentResolver.getType(uri)
                // Only "image/png" keeps PNG, and any other or null type is re-encoded as JPEG;
                // PNG output is lossless, so the quality value has no effect on its size.
                val compressFormat = when (mimeType) {
                    "image/png" -> Bitmap.CompressFormat.PNG
                    else -> Bitmap.CompressFormat.JPEG
                }
                val outFile = File(
                    fragment.requireContext().cacheDir,
                    "compressed_${System.currentTimeMillis()}"
                )
                var finalUri: Uri? = null
                var quality = 100
                // Quality runs 100, 95, … 10, which is 19 attempts, since the value 5 fails the `>
                // 5` test. If no attempt fits, finalUri stays null, the output file is deleted,
                // and the error path follows.
                while (quality > MIN_COMPRESSION_QUALITY) {
                    // Each pass overwrites outFile, so its length reflects only the latest
                    // attempt.
                    outFile.outputStream().use { out -> bitmap?.compress(compressFormat, quality, out) }
                    if (outFile.length() <= MAX_FILE_SIZE_BYTES) {
                        finalUri = outFile.toUri()
                        break
                    }
                    quality -= QUALITY_STEP
                }
                bitmap?.recycle()
                cachedFile.delete()
                if (finalUri == null) outFile.delete()
                finalUri
            }
        }

        val result = if (resolvedUri == null) {
            (fragment.requireActivity() as? OrchestratorActivity)
                ?.showError(DalratixDocVError.UNKNOWN, null)
            // The return exits upload entirely, so no submission, cleanup, error handling or
            // completion happens on this path.
            return
        } else {
            (component as FeatureOrchestratorComponent).featureController.submit(
                UploadRequest(
                    MultipartBody.Part.createFormData(
                        name = "unstructured",
                        filename = "unstructured",
                        body = s5.b(fragment.requireContext().contentResolver.openInputStream(resolvedUri)!!)
                            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                )
            ).also {
                // The action object runs as the withContext block on the main dispatcher after
                // submit returns and before cleanup.
                withContext(Dispatchers.Main, DocTypeSelectionAction(fragment, null, 2))
            }
        }
        // A re-encoded copy has been read into the request body above, so it is removed as well.
        if (resolvedUri != uri) resolvedUri.toFile().delete()
        (component as OrchestratorComponentImpl).submissionErrorUseCase.handle(result.map { })
        component.moduleCompletedUseCase.execute()
    }

    companion object {
        private const val MAX_FILE_SIZE_BYTES = 5 * 1024 * 1024
        private const val MIN_COMPRESSION_QUALITY = 5
        private const val QUALITY_STEP = 5
    }
}
