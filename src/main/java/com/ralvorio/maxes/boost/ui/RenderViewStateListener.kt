/*
 * Hides the fragment's loading bar when an image request ends, on failure or success alike;
 * INVISIBLE keeps its layout space.
 */
package com.ralvorio.maxes.boost.ui

import android.view.View
import com.ralvorio.ui.util.images.ImageRequest

class RenderViewStateListener(private val fragment: FragApproveIncreaseMaxConfirmation) : ImageRequest.Listener {

    override fun onFailure() {
        fragment.binding.vLoadingBar.visibility = View.INVISIBLE
    }

    override fun onSuccess() {
        fragment.binding.vLoadingBar.visibility = View.INVISIBLE
    }
}
