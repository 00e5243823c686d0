/*
 * Routes one of three fragment callbacks through a single function object, chosen by an integer
 * fixed at construction. The state branch turns a pending action into a call on the hosting
 * activity when that activity implements FileUploader. It then resets the view model's
 * actionTypeState to None. The factory branch asks the injector for the view model built from the
 * saved state handle and the fragment's context. The file branch records a Preview action for the
 * picked Uri and logs whether a PDF or a photo button was pressed.
 */
package com.ralvorio.fileupload.banktransaction.confirmation

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.fileupload.FileUploader
import com.ralvorio.fileupload.di.getInjector
import com.ralvorio.fileupload.isPdf
import com.ralvorio.tracking.models.UserPressedBankTransactionsUploadButtonParameters

/**
 * Fragment callbacks selected by [kind]:
 * 0 reacts to a new screen state, 1 creates the view model from a saved state handle,
 * any other value previews a picked file.
 */
internal class BankTransactionUploadConfirmationCallback(
  private val fragment: BankTransactionUploadConfirmationFragment,
  private val kind: Int,
) : (Any?) -> Any? {

  /**
   * The cast of value depends on kind, and each cast is unchecked, so passing the wrong type for a
   * kind throws ClassCastException.
   */
  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        val state = value as BankTransactionUploadConfirmationState
        when (state.action) {
          BankTransactionUploadConfirmationActionType.Submit -> {
            (fragment.activity as? FileUploader)?.uploadFiles()
            // Setting None consumes the action, so it is no longer held in actionTypeState once it
            // has been handled.
            fragment.viewModel.actionTypeState.value =
              BankTransactionUploadConfirmationActionType.None
          }

          is BankTransactionUploadConfirmationActionType.Preview -> {
            // Reads the Uri carried by this particular Preview action.
            val action = state.action as BankTransactionUploadConfirmationActionType.Preview
            (fragment.activity as? FileUploader)?.upload(action.uri)
            fragment.viewModel.actionTypeState.value =
              BankTransactionUploadConfirmationActionType.None
          }

          BankTransactionUploadConfirmationActionType.AddMore -> {
            (fragment.activity as? FileUploader)?.retry()
            fragment.viewModel.actionTypeState.value =
              BankTransactionUploadConfirmationActionType.None
          }

          // None means no action is pending, so nothing is called and nothing is reset.
          BankTransactionUploadConfirmationActionType.None -> Unit
        }
        return Unit
      }

      // This is the only branch whose result is meaningful; it returns the created view model.
      1 -> {
        val savedStateHandle = value as SavedStateHandle
        return fragment.getInjector()
          .bankTransactionUploadConfirmationViewModel
          .create(savedStateHandle, fragment.requireContext())
      }

      else -> {
        // Every kind other than 0 and 1 lands here.
        val uri = value as Uri
        val model = fragment.viewModel
        val context = fragment.requireContext()
        model.actionTypeState.value = BankTransactionUploadConfirmationActionType.Preview(uri)
        // Any Uri that isPdf rejects, for example an image, is tracked as Photo.
        if (isPdf(context, uri)) {
          model.trackButtonPressed(UserPressedBankTransactionsUploadButtonParameters.ButtonName.PDF)
        } else {
          model.trackButtonPressed(UserPressedBankTransactionsUploadButtonParameters.ButtonName.Photo)
        }
        return Unit
      }
    }
  }

}
