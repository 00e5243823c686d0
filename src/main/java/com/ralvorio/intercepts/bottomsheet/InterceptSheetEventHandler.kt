/*
 * Turns each InterceptSheetEvent from the view model into work on the dialog. Depending on the
 * event, it fills and wires the sheet's views, starts the permission or settings launchers, shows
 * or hides loading, or closes the sheet. Some closes first post a fragment result under
 * InterceptBottomSheetDialog.TAG. InterceptSheetViewModelProducer builds that view model from the
 * dialog's arguments. Both classes throw RalvorioException when from_notification_center is
 * missing or is not a Boolean.
 */
package com.ralvorio.intercepts.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.widgets.CTAButton
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.intercepts.di.injector
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.permissions.RuntimePermission
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

/**
 * Implements a function of InterceptSheetEvent, so it can be passed wherever an event observer is
 * expected; every effect goes through the dialog it holds.
 */
class InterceptSheetEventHandler(
    private val dialog: InterceptBottomSheetDialog
): (InterceptSheetEvent) -> Unit {
    override fun invoke(event: InterceptSheetEvent) {
        when (event) {
            InterceptSheetEvent.Dismiss -> {
                // The flag is cleared before dismiss(), since the close path that posts Dismiss
                // has already sent its own analytics event.
                dialog.trackDismissEvent = false
                dialog.dismiss()
            }
            is InterceptSheetEvent.ShowIntercept -> {
                // The argument is not defaulted; an absent value stops the sheet from being
                // filled.
                val fromNotificationCenter = dialog.arguments?.get("from_notification_center") as? Boolean
                    ?: throw RalvorioException("Unable to get from_notification_center from bundle argument")
                val intercept = event.intercept
                // With fromNotificationCenter true, the original title and message are shown; with
                // false, the regular title and message are shown.
                dialog.binding.titleText.text =
                    if (fromNotificationCenter) intercept.originalTitle else intercept.title
                dialog.binding.bodyText.text =
                    if (fromNotificationCenter) intercept.originalMessage else intercept.message
                // Index 0 routes the close image to the path that tracks "Close" and posts
                // Dismiss.
                dialog.binding.closeImage.setOnClickListener(
                    InterceptButtonClickListener(dialog, intercept, 0)
                )
                // All button areas are hidden first, so each pattern turns on only what it uses;
                // SINGLE, for example, leaves the cancel button and group gone.
                dialog.binding.confirmButton.visibility = View.GONE
                dialog.binding.cancelButton.visibility = View.GONE
                dialog.binding.group.visibility = View.GONE
                when (event.buttonPattern) {
                    ButtonPattern.SINGLE -> dialog.setupPrimaryButton(intercept, fromNotificationCenter)
                    ButtonPattern.DOUBLE -> {
                        dialog.setupPrimaryButton(intercept, fromNotificationCenter)
                        // The cancel button acts as the secondary button, and index 1 makes a tap
                        // pass the secondary text and action to the view model.
                        val secondaryButton: CTAButton = dialog.binding.cancelButton
                        secondaryButton.visibility = View.VISIBLE
                        secondaryButton.setText(intercept.secondaryButtonText)
                        secondaryButton.setOnClickListener(
                            InterceptButtonClickListener(dialog, intercept, 1)
                        )
                    }
                    ButtonPattern.TRIPLE -> {
                        // The group of three text views is shown instead; only the primary entry
                        // swaps in original text for the notification center.
                        dialog.binding.group.visibility = View.VISIBLE
                        dialog.setupTripleButton(
                            dialog.binding.actionText,
                            if (fromNotificationCenter) intercept.originalPrimaryButtonText else intercept.primaryButtonText,
                            intercept.primaryButtonAction
                        )
                        dialog.setupTripleButton(
                            dialog.binding.subtitleText,
                            intercept.secondaryButtonText,
                            intercept.secondaryButtonAction
                        )
                        dialog.setupTripleButton(
                            dialog.binding.footerText,
                            intercept.tertiaryButtonText,
                            intercept.tertiaryButtonAction
                        )
                    }
                }
            }
            is InterceptSheetEvent.NavigateToSettings -> {
                (dialog.activity as? InterceptBottomSheetDialog.InterceptButtonSheetDialogListener)
                    ?.onInterceptButtonClick(event.intercept, event.action)
                // The activity handles the navigation only if it implements the listener; the
                // sheet closes in both cases.
                dialog.dismiss()
            }
            InterceptSheetEvent.NavigateToAppLevelSettings -> {
                // Only the location runtime permission is requested.
                dialog.permissionLauncher.launch(
                    listOf(RuntimePermission.Location)
                )
            }
            InterceptSheetEvent.NavigateToPhoneLevelSettings -> {
                dialog.locationSettingsLauncher.launch(Unit)
            }
            is InterceptSheetEvent.NavigateToNotificationPermission -> {
                dialog.notificationSettingsLauncher.launch(Unit)
            }
            InterceptSheetEvent.DisableAutomagicEarnings -> dialog.viewModel.disableAutomagicEarnings()
            is InterceptSheetEvent.ShowLoading -> dialog.showLoading()
            is InterceptSheetEvent.HideLoading -> dialog.hideLoading()
            is InterceptSheetEvent.AccessError -> {
                // The access error goes to the parent under TAG with the fixed code 1657 and the
                // event's message before the sheet closes.
                dialog.parentFragmentManager.setFragmentResult(
                    InterceptBottomSheetDialog.TAG,
                    Bundle().apply {
                        putInt("key_result_code", 1657)
                        putString("key_result_message", event.message)
                    }
                )
                dialog.dismiss()
            }
        }
    }
}

/** Builds the sheet's view model from the dialog's arguments */
class InterceptSheetViewModelProducer(
    private val dialog: InterceptBottomSheetDialog
): (SavedStateHandle) -> InterceptSheetViewModel {
    /**
     * The factory comes from the dialog's injector; the SavedStateHandle passed in is not read.
     */
    override fun invoke(input: SavedStateHandle): InterceptSheetViewModel {
        val interceptSheetViewModelFactory = dialog.injector.interceptSheetViewModelFactory
        val context = dialog.requireContext()
        // Both arguments are required; if either is missing, view model creation fails with an
        // RalvorioException.
        val interceptObject = dialog.arguments?.get("intercept_object") as? AHInterceptObject
            ?: throw RalvorioException("Unable to get intercept_object from bundle argument")
        val fromNotificationCenter = dialog.arguments?.get("from_notification_center") as? Boolean
            ?: throw RalvorioException("Unable to get from_notification_center from bundle argument")
        // fromNotificationCenter is read again here, so the view model and the ShowIntercept
        // rendering use the same argument.
        return interceptSheetViewModelFactory.create(context, interceptObject, fromNotificationCenter)
    }
}
