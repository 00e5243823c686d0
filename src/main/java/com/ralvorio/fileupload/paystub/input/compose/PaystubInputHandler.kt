/*
 * Routes single-value input callbacks from the paystub upload screen to the view model's stores,
 * with the behavior chosen by an integer code fixed at construction. The incoming Any? is cast to
 * the type each code expects: a Uri for file removal, a PaystubPaySchedule for schedule selection,
 * or a String for the extra text.
 */
package com.ralvorio.fileupload.paystub.input.compose

import android.net.Uri
import com.ralvorio.fileupload.paystub.data.PaystubPaySchedule
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.fileupload.paystub.trackPaystubButtonPressed
import com.ralvorio.tracking.models.UserPressedPaystubUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters

/**
 * Single-argument input callback: 0 removes a selected file, 1 selects a pay schedule,
 * any other value updates the extra text.
 */
class PaystubInputHandler(
    val viewModel: PaystubUploadInputViewModel,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // This is an unchecked cast, so a null or non-Uri value throws here instead of
                // being ignored.
                val uri = value as Uri
                viewModel.fileStore.removeFile(uri)
            }
            1 -> {
                val schedule = value as PaystubPaySchedule
                // The when is an exhaustive expression over the schedule values, so each selection
                // maps to its own tracking button name; for example, BiWeekly logs
                // ButtonName.BiWeekly.
                val buttonName = when (schedule) {
                    PaystubPaySchedule.Weekly -> UserPressedPaystubUploadButtonParameters.ButtonName.Weekly
                    PaystubPaySchedule.BiWeekly -> UserPressedPaystubUploadButtonParameters.ButtonName.BiWeekly
                    PaystubPaySchedule.SemiMonthly -> UserPressedPaystubUploadButtonParameters.ButtonName.SemiMonthly
                    PaystubPaySchedule.Monthly -> UserPressedPaystubUploadButtonParameters.ButtonName.Monthly
                    PaystubPaySchedule.Other -> UserPressedPaystubUploadButtonParameters.ButtonName.Other
                }
                viewModel.trackingManager.trackPaystubButtonPressed(
                    screenName = UserViewedPaystubUploadScreenParameters.ScreenName.UploadPaystub,
                    buttonName = buttonName,
                    homeSharedPrefs = viewModel.homeSharedPrefs
                )
                val store = viewModel.paystubInfoStore
                // The schedule is stored before the extra text is cleared, so picking Monthly
                // after Other first records Monthly and then blanks the text.
                store.updatePaySchedule(schedule)
                // Only the Other schedule keeps the extra text
                if (schedule != PaystubPaySchedule.Other) {
                    store.updateExtra("")
                }
            }
            else -> {
                // Reached for any code other than 0 or 1. Each call replaces the stored extra text
                // and, unlike schedule changes, logs no tracking event.
                val text = value as String
                viewModel.paystubInfoStore.updateExtra(text)
            }
        }
    }
}
