/*
 * Turns a button press on the paystub upload input screen into a state change plus a tracking
 * event, with the behavior fixed at construction by an integer code. Codes 0 and 1 set the view
 * model's actionState to AddMore or Example and log the matching button, while every other code
 * logs Confirm and then marks the paystub info as complete.
 */
package com.ralvorio.fileupload.paystub.input.compose

import com.ralvorio.fileupload.paystub.input.PaystubUploadInputActionType
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.fileupload.paystub.trackPaystubButtonPressed
import com.ralvorio.tracking.models.UserPressedPaystubUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters

/**
 * Button callback: 0 adds more files, 1 shows the example, any other value confirms.
 */
class PaystubInputAction(
    val viewModel: PaystubUploadInputViewModel,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            // The state is set first and the tracking call follows; both go through the same view
            // model instance held by this object.
            0 -> {
                viewModel.actionState.value = PaystubUploadInputActionType.AddMore
                viewModel.trackingManager.trackPaystubButtonPressed(
                    screenName = UserViewedPaystubUploadScreenParameters.ScreenName.UploadPaystub,
                    buttonName = UserPressedPaystubUploadButtonParameters.ButtonName.AddPaystub,
                    homeSharedPrefs = viewModel.homeSharedPrefs
                )
            }
            1 -> {
                viewModel.actionState.value = PaystubUploadInputActionType.Example
                viewModel.trackingManager.trackPaystubButtonPressed(
                    screenName = UserViewedPaystubUploadScreenParameters.ScreenName.UploadPaystub,
                    buttonName = UserPressedPaystubUploadButtonParameters.ButtonName.ExampleLink,
                    homeSharedPrefs = viewModel.homeSharedPrefs
                )
            }
            else -> {
                // Unlike the other branches, Confirm logs first, then updates state, and it never
                // touches actionState.
                viewModel.trackingManager.trackPaystubButtonPressed(
                    screenName = UserViewedPaystubUploadScreenParameters.ScreenName.UploadPaystub,
                    buttonName = UserPressedPaystubUploadButtonParameters.ButtonName.Confirm,
                    homeSharedPrefs = viewModel.homeSharedPrefs
                )
                // copy keeps every other field of the current state and flips only inputComplete,
                // so schedule and extra values chosen earlier survive the confirmation.
                viewModel.paystubInfoStore.mutableState.value =
                    viewModel.paystubInfoStore.mutableState.value.copy(inputComplete = true)
            }
        }
    }
}
