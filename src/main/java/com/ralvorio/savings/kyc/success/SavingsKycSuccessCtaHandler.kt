/*
 * Builds click callbacks that continue through the view model or report a dismissal.
 */
package com.ralvorio.savings.kyc.success

internal object SavingsKycSuccessCtaHandler {
  operator fun invoke(fragment: SavingsKycSuccessFragment): () -> Unit =
    {
      fragment.viewModel.onContinuePressed()
    }

  /**
   * Checks the parent fragment before the activity; if neither is a listener, the callback does
   * nothing.
   */
  operator fun invoke(fragment: SavingsKycSuccessFragment, isFromV2: Boolean): () -> Unit = {
      val listener =
        (fragment.parentFragment as? SavingsKycSuccessFragment.Listener)
          ?: fragment.activity as? SavingsKycSuccessFragment.Listener

      listener?.onDismissed()
    }
}
