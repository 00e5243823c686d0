package com.ralvorio.maxes.boost.ui

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.maxes.R
import com.ralvorio.maxes.di.injector
import com.ralvorio.ui.util.images.GlideImageLoader
import com.ralvorio.ui.util.images.ImageRequest

/**
 * Copies the config texts into the binding. Which image path runs depends on whether imageUrl is
 * empty.
 */
internal class ApproveIncreaseMaxConfirmationBinder(
    private val fragment: FragApproveIncreaseMaxConfirmation,
) : (@JvmSuppressWildcards ApproveIncreaseMaxConfirmationScreenConfig) -> Unit {
    override fun invoke(screenConfig: ApproveIncreaseMaxConfirmationScreenConfig) = with(fragment) {
        with(binding) {
            header.text = screenConfig.headerText
            body.text = screenConfig.bodyText
            primaryAction.text = screenConfig.primaryActionText

            when {
                // An empty URL sets the bundled default image but hides its group. INVISIBLE keeps
                // the group's layout space, unlike GONE.
                screenConfig.imageUrl.isEmpty() -> {
                    increaseMaxConfirmationImage.setImageResource(R.drawable.ic_default_celebration)
                    imageGroup.visibility = View.INVISIBLE
                }

                else -> {
                    val image = increaseMaxConfirmationImage
                    // Circle-crops the loaded image and hands the fragment to the listener for the
                    // load result.
                    val request = ImageRequest.Builder().apply {
                        addCircleCrop()
                        error(2131232477)
                        listener(ConfirmationImageListener(fragment))
                    }.build()
                    GlideImageLoader(image.context).loadImage(image, screenConfig.imageUrl, request)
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
