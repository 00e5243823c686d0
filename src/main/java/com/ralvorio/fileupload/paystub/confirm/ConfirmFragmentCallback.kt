/*
 * Supplies two functions for PaystubUploadConfirmFragment: one builds its view model from a
 * SavedStateHandle through the injector factory, and the other handles back presses.
 */
package com.ralvorio.fileupload.paystub.confirm

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.fileupload.di.getInjector

class PaystubUploadConfirmViewModelCreator(
  private val fragment: PaystubUploadConfirmFragment
) : (SavedStateHandle) -> PaystubUploadConfirmViewModel {
  override fun invoke(savedStateHandle: SavedStateHandle): PaystubUploadConfirmViewModel {
    return fragment.getInjector().paystubUploadConfirmViewModel.create(savedStateHandle)
  }
}

class PaystubUploadConfirmFragmentCallback(
  private val fragment: PaystubUploadConfirmFragment
) : (OnBackPressedCallback) -> Unit {
  override fun invoke(callback: OnBackPressedCallback) {
    val mutableState = fragment.viewModel.paystubInfoStore.mutableState
    // copy keeps every other field and only sets inputComplete to false in the shared store.
    mutableState.value = mutableState.value.copy(inputComplete = false)
  }
}
