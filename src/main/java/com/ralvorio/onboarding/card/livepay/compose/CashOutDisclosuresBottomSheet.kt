/*
 * Shows the cash-out disclosures as a bottom sheet with Compose content, and turns each
 * interaction event from that content into an action: closing the sheet or opening one of three
 * configured document links in a custom tab. Dependencies are injected in onAttach, before the
 * view exists, so the link config is ready before any tap can arrive. The companion object lets
 * the router build the sheet from its fragment key.
 */
package com.ralvorio.onboarding.card.livepay.compose

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.di.injector
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class CashOutDisclosuresBottomSheet : BottomSheetDialogFragment() {

  /**
   * Set by injection in onAttach; reading it earlier throws, because it is lateinit.
   */
  @Inject lateinit var externalDocumentConfigVars: ExternalDocumentConfigVars

  /**
   * The fragment must be attached here, since requireActivity throws otherwise.
   */
  fun openUrl(url: String) {
    CustomTabsLauncher.launch(url, requireActivity())
  }

  /**
   * This when is an expression body, so it must cover every event; adding an event type fails to
   * compile until it gets a branch here.
   */
  private fun handleInteractionEvent(event: CashOutDisclosuresInteractionEvent) =
    when (event) {
      CashOutDisclosuresInteractionEvent.OnCloseClicked -> dismiss()
      CashOutDisclosuresInteractionEvent.OnCashOutUserAgreementClicked ->
        openUrl(externalDocumentConfigVars.cashOutTermOfServiceLink)
      CashOutDisclosuresInteractionEvent.OnLightningSpeedFeeTableClicked ->
        openUrl(externalDocumentConfigVars.ralvoRioFeeTableLink)
      CashOutDisclosuresInteractionEvent.OnCashOutMaxesClicked ->
        openUrl(externalDocumentConfigVars.cashOutMaxesLink)
    }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // This runs before onCreateView, so the handlers passed to the content can read the injected
    // config.
    injector.inject(this)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return BottomSheetDialog(requireContext(), 2132017468)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return FragmentComposeUtils.createComposeView(this) {
      DS.DesignSystemTheme {
        CashOutDisclosuresContent(::handleInteractionEvent)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Nothing holds dismissal back, so the sheet keeps its default behavior.
    BottomSheetDialogFragmentExtensions.configure(this) { }
  }

  companion object : FragmentResolver<FragmentKey.RalvoRioCardOnboarding.CashOutDisclosuresBottomSheet> {

    /**
     * The key is not read, and each call returns a new sheet.
     */
    override fun createFragment(key: FragmentKey.RalvoRioCardOnboarding.CashOutDisclosuresBottomSheet) = CashOutDisclosuresBottomSheet()
  }
}
