/*
 * Extension functions on PaystubUploadInputFragment return lambdas for its date-picker, image,
 * state and view-model callbacks, and each acts on the fragment's view model. Picking a date
 * writes nextPayDay into the paystub info store and logs a button press. Picking an image only
 * sets a Preview action. actionHandler reads the action from each state, calls the hosting
 * activity as a FileUploader or shows the example sheet, then resets the action to None so it
 * fires once.
 */
package com.ralvorio.fileupload.paystub.input

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.fileupload.FileUploader
import com.ralvorio.fileupload.di.getInjector
import com.ralvorio.fileupload.paystub.example.ExamplePaystubBottomSheetFragment
import com.ralvorio.fileupload.paystub.trackPaystubButtonPressed
import com.ralvorio.tracking.models.UserPressedPaystubUploadButtonParameters
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters

fun PaystubUploadInputFragment.payScheduleOnClickHandler() = { date: Long ->
    viewModel.let {
        // copy keeps every other paystub field and swaps in the picked date; assigning a new value
        // is what pushes the change to the view model's combined state.
        it.paystubInfoStore.mutableState.value = it.paystubInfoStore.mutableState.value.copy(nextPayDay = date)
        trackPaystubButtonPressed(
            trackingManager = it.trackingManager,
            screenName = UserViewedPaystubUploadScreenParameters.ScreenName.UploadPaystub,
            buttonName = UserPressedPaystubUploadButtonParameters.ButtonName.Date,
            homeSharedPrefs = it.homeSharedPrefs
        )
    }
}

fun PaystubUploadInputFragment.onImageRetrievedHandler() = { uri: Uri ->
    viewModel.let {
        // The upload itself happens later, when actionHandler sees this Preview in the emitted
        // state.
        it.actionState.value = PaystubUploadInputActionType.Preview(uri)
    }
}

fun PaystubUploadInputFragment.actionHandler() = actionHandler@{ state: PaystubUploadInputState ->
    when(state.action) {
        PaystubUploadInputActionType.AddMore -> {
            (activity as? FileUploader)?.retry()
            // Resetting to None makes the next state carry no action, so the retry is not
            // repeated.
            viewModel.actionState.value = PaystubUploadInputActionType.None
        }
        is PaystubUploadInputActionType.Preview -> {
            (activity as? FileUploader)?.upload(state.action.uri)
            viewModel.actionState.value = PaystubUploadInputActionType.None
        }
        PaystubUploadInputActionType.Example -> {
            // requireActivity throws if the fragment is not attached when the state arrives.
            ExamplePaystubBottomSheetFragment().show(requireActivity().supportFragmentManager, null)
            viewModel.actionState.value = PaystubUploadInputActionType.None
        }
        PaystubUploadInputActionType.None -> {}

    }
}

/**
 * Passes the handle to the injected assisted factory, which supplies the view model's other
 * dependencies.
 */
fun PaystubUploadInputFragment.onCreateViewModelHandler() = onCreateViewModelHandler@ {  savedStateHandle: SavedStateHandle ->
    this.getInjector().paystubUploadInputViewModel.create(savedStateHandle)
}
