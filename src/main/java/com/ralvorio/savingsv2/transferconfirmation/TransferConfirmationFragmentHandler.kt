package com.ralvorio.savingsv2.transferconfirmation

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.savingsv2.transferconfirmation.model.TransferConfirmationParameters
import com.ralvorio.savingsv2.transfersuccess.model.TransferType
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

/** Selector 0 builds the view model from the fragment arguments; any other selector handles navigation events. */
class TransferConfirmationFragmentHandler(
    private val fragment: TransferConfirmationFragment,
    private val selector: Int
) : (Any?) -> Any? {

  override operator fun invoke(input: Any?): Any? =
      when (selector) {
        0 -> {
          // Each argument must be present and of the expected type. A missing or wrongly typed
          // value fails the as? cast and throws RalvorioException, so no view model is created.
          @Suppress("DEPRECATION", "FragmentArguments")
          TransferConfirmationParameters(
              jarId =
                  fragment.arguments?.get("arg_jar_id") as? String
                      ?: throw RalvorioException("Unable to get arg_jar_id from bundle argument"),
              transferAmount =
                  fragment.arguments?.get("arg_transfer_amount") as? Int
                      ?: throw RalvorioException(
                          "Unable to get arg_transfer_amount from bundle argument"),
              transferType =
                  fragment.arguments?.get("arg_transfer_type") as? TransferType
                      ?: throw RalvorioException(
                          "Unable to get arg_transfer_type from bundle argument"))
              .let { fragment.injector.transferConfirmationViewModelFactory.create(it) }
        }
        else -> {
          // Any non-zero selector expects a TransferConfirmationNavigationEvent, and other input
          // throws ClassCastException. The cast selects the private overload instead of recursing
          // into this one.
          invoke(input as TransferConfirmationNavigationEvent)
          // Navigation selectors always return Unit, whatever the event branch produced.
          Unit
        }
      }

  private operator fun invoke(event: TransferConfirmationNavigationEvent) =
      when (event) {
        TransferConfirmationNavigationEvent.CloseScreen -> {
          fragment.savingsViewModel.exitFlow()
        }
        // start() is the router's step back: it dismisses this screen and moves the step index back to the amount screen
        TransferConfirmationNavigationEvent.EditAmount -> {
          fragment.savingsViewModel.router.start()
        }
        TransferConfirmationNavigationEvent.ConfirmTransfer -> {
          fragment.savingsViewModel.router.next()
        }
        is TransferConfirmationNavigationEvent.OpenURL -> {
          CustomTabsLauncher.launch(event.url, fragment.requireActivity())
        }
      }
}
