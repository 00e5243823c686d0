/*
 * Shows the transfer-out header as Compose content inside a fragment. It passes the header the
 * activity-scoped TransferOutViewModel and forwards close and back clicks to a Listener from
 * listener<Listener>(); when that returns null, the click is dropped.
 */
package com.ralvorio.cashout.transferout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.cashout.transferout.TransferOutViewModel
import com.ralvorio.cashout.transferout.ui.header.HeaderView
import com.ralvorio.core.design.compose.ui.theme.AppTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils

class HeaderFragment : Fragment() {

  /**
   * This is shared with every fragment of the host activity, so the header reads the same view
   * model instance as its siblings.
   */
  private val transferOutViewModel: TransferOutViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = with(FragmentComposeUtils) {
    composeView {
      AppTheme {
        HeaderView(
          transferOutViewModel,
          onCloseClick = { listener<Listener>()?.onCloseClicked() },
          onBackClick = { listener<Listener>()?.onBackClicked() },
        )
      }
    }
  }

  interface Listener {
    fun onCloseClicked()
    fun onBackClicked()
  }

  companion object
}
