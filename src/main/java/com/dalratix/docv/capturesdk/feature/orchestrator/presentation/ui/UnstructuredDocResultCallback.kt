/*
 * Routes launcher results by the integer `action`. Action 0 expects a Uri, action 1 expects a
 * Bitmap that is turned into a URI, and both are passed to `onUriSelected`. Any other action
 * expects the camera permission Boolean. Because the result is typed Any?, each branch casts it,
 * so a result of the wrong type for the action throws.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.presentation.ui

import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.google.android.play.integrity.internal.m

/**
 * Result callback for UnstructuredDocFragment launchers (camera, file picker, camera permission).
 */
internal class UnstructuredDocResultCallback(
    private val fragment: UnstructuredDocFragment,
    private val action: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (action) {
            // A null Uri, as when the picker is dismissed, is ignored.
            0 -> (result as Uri?)?.let { fragment.onUriSelected(it) }
            1 -> {
                val bitmap = result as Bitmap?
                val uri = m(fragment.requireActivity().applicationContext)
                    .G("JPG", bitmap)
                // If no URI comes back for the bitmap, nothing is selected.
                uri?.let { fragment.onUriSelected(it) }
            }

            // camera permission result
            else -> {
                val granted = result as Boolean
                // On a grant, the click is tracked and the camera opens, matching what the click
                // listener does when permission is already held.
                if (granted) {
                    fragment.eventTracker.value.track("take_photo_button_click")
                    fragment.cameraLauncher.launch(null)
                } else {
                    // runCatching keeps a null sessionInfo (the `!!`) or a detached fragment
                    // (`requireContext`) from crashing; in those cases the toast is simply not
                    // shown.
                    runCatching {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.sessionInfo!!.unstructuredLabel
                                .camera_permission_error_message.value,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
