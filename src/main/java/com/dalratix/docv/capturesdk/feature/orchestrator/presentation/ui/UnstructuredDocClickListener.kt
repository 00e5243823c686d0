/*
 * Handles taps on the fragment's two actions, chosen by the integer `action`. Action 0 opens the
 * file picker, limited to the MIME types mapped from the module's allowed upload file types. Any
 * other action opens the camera if the CAMERA permission is already held, and otherwise only
 * requests that permission.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.dalratix.docv.capturesdk.api.DalratixDocVError
import kotlin.collections.p

/**
 * Click listener for UnstructuredDocFragment actions.
 */
internal class UnstructuredDocClickListener(
    private val fragment: UnstructuredDocFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.eventTracker.value.track("upload_button_click")
                // Each allowed file type is lowercased and looked up in `fragment.fileTypeMap`,
                // and types with no entry are dropped; a null module model or a null type list
                // gives null here.
                val mimeTypes = fragment.moduleModel?.uploadFileTypes
                    ?.mapNotNull { fragment.fileTypeMap[it.lowercase()] }
                    ?.let { p.G(it) }
                    ?.toTypedArray()
                // When nothing maps (no model, no types, or only unknown types), an UNKNOWN error
                // is shown instead of opening a picker with no types to accept.
                if (mimeTypes.isNullOrEmpty()) {
                    (fragment.requireActivity() as? OrchestratorActivity)
                        ?.showError(DalratixDocVError.UNKNOWN, null)
                } else {
                    // The MIME type array is built again with the same chain rather than reusing
                    // `mimeTypes`, so both give the same result.
                    fragment.filePickerLauncher.launch(
                        fragment.moduleModel?.uploadFileTypes
                            ?.mapNotNull { fragment.fileTypeMap[it.lowercase()] }
                            ?.let { p.G(it) }
                            ?.toTypedArray()
                    )
                }
            }

            else -> {
                val context = fragment.requireContext()
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.eventTracker.value.track("take_photo_button_click")
                    fragment.cameraLauncher.launch(null)
                } else {
                    // Without permission only the request is launched; the click is not tracked
                    // and the camera is not opened from here.
                    fragment.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }
    }
}
