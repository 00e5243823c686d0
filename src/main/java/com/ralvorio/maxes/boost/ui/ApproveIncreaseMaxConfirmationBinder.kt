/*
 * Binds an approve-increase confirmation screen config onto the fragment's view binding and
 * supplies that fragment's view model. The binder copies header, body and action text into the
 * views, then either shows the bundled celebration drawable when no image URL is given or starts a
 * circle-cropped remote load. The initializer reaches the injector through the fragment and passes
 * the SavedStateHandle to the view model factory.
 */
package com.ralvorio.maxes.boost.ui

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.maxes.R
import com.ralvorio.maxes.di.injector
import com.ralvorio.ui.util.images.ImageRequest
import com.ralvorio.ui.util.images.load

internal class ApproveIncreaseMaxConfirmationBinder(
    private val fragment: FragApproveIncreaseMaxConfirmation,
) : (@JvmSuppressWildcards ApproveIncreaseMaxConfirmationScreenConfig) -> Unit {
    override fun invoke(screenConfig: ApproveIncreaseMaxConfirmationScreenConfig) = with(fragment) {
        with(binding) {
            vConfirmationTitleText.text = screenConfig.headerText
            vSubTitleText.text = screenConfig.bodyText
            vOkButton.text = screenConfig.primaryActionText

            when {
                // An empty URL skips the remote load, so no listener is attached on this path and
                // the loading bar has to be hidden here directly.
                screenConfig.imageUrl.isEmpty() -> {
                    vIventiveImage.setImageResource(R.drawable.ic_default_celebration)
                    vLoadingBar.visibility = View.INVISIBLE
                }

                else -> {
                    // Circle-crops the loaded image, falls back to the bundled drawable on failure,
                    // and hides the loading bar either way (RenderViewStateListener).
                    val request = ImageRequest.Builder()
                        .addCircleCrop()
                        .error(R.drawable.ic_default_celebration)
                        .listener(RenderViewStateListener(fragment))
                        .build()
                    vIventiveImage.load(uri = screenConfig.imageUrl, imageRequest = request)
                }
            }
        }
    }
}

internal class ApproveIncreaseMaxConfirmationViewModelInitializer(
    private val fragment: FragApproveIncreaseMaxConfirmation,
) : (@JvmSuppressWildcards SavedStateHandle) -> ApproveIncreaseMaxConfirmationViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): ApproveIncreaseMaxConfirmationViewModel =
        with(fragment) { injector.approveIncreaseMaxConfirmationViewModelFactory.create(savedStateHandle) }
}
