/*
 * Hosts the PaymentConfirmationWithDefaults composable in a fragment and routes its three button
 * callbacks to a Listener. newInstance puts the details in the arguments, and onCreateView reads
 * them back. findListener checks the parent fragment first and falls back to the host activity. If
 * neither implements Listener, the callbacks do nothing.
 */
package com.ralvorio.card.screens.paymentconfirmation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.card.screens.paymentconfirmation.PaymentConfirmationDetails
import com.ralvorio.card.screens.paymentconfirmation.compose.PaymentConfirmationWithDefaults
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class PaymentConfirmationFragmentV2 : Fragment() {

  /**
   * The parent fragment or host activity implements this interface, and whichever findListener
   * finds first receives the clicks.
   */
  interface Listener {
    fun onPrimaryAction()
    fun onSecondaryAction()
  }

  override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
    return FragmentComposeUtils.createComposeView(this) {
      DS.DesignSystemTheme {
        // A missing or mistyped "key_dto" throws RalvorioException. The second and third callbacks
        // both call onSecondaryAction. The listener is looked up at click time and is not cached.
        PaymentConfirmationWithDefaults(arguments?.get("key_dto") as? PaymentConfirmationDetails ?: throw RalvorioException("Unable to get key_dto from bundle argument"),
            { findListener(this@PaymentConfirmationFragmentV2)?.onPrimaryAction() },
            { findListener(this@PaymentConfirmationFragmentV2)?.onSecondaryAction() },
            { findListener(this@PaymentConfirmationFragmentV2)?.onSecondaryAction() })
      }
    }
  }

  companion object {
      @JvmStatic
      fun findListener(fragment: PaymentConfirmationFragmentV2): Listener? {
      // A parent fragment that implements Listener is used even when the activity also implements
      // it. A parent that does not implement it is skipped, and the activity is checked.
      val parentFragment = fragment.parentFragment as? Listener

      return if (parentFragment != null) {
        parentFragment
      } else {
        fragment.activity as? Listener
      }
    }

    /**
     * Stores the details as a Parcelable under the same "key_dto" key that onCreateView reads.
     */
    fun newInstance(details: PaymentConfirmationDetails) = PaymentConfirmationFragmentV2().apply {
      arguments = Bundle().apply { putParcelable("key_dto", details) }
    }
  }
}
