/*
 * Shows the close-account pending alert as a bottom sheet whose title, body and button text come
 * from injected config vars. Injection runs in onCreate, so it must stay ahead of onCreateView,
 * which reads the lateinit field and would throw if it were still unset.
 */
package com.ralvorio.settings.closeaccount.pendingtys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars
import com.ralvorio.settings.closeaccount.pendingtys.compose.PendingTYSAlert
import com.ralvorio.settings.di.internalInjector
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

public class PendingTYSAlertBottomSheetFragment : BottomSheetDialogFragment() {
  @Inject
  public lateinit var closeAccountConfigVars: CloseAccountConfigVars

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style is set here because the dialog is created after onCreate, so the style applies to
    // the sheet.
    setStyle(STYLE_NORMAL, 2132017468)
    internalInjector.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    FragmentComposeUtils.createComposeView(this) {
      DS.DesignSystemTheme {
        PendingTYSAlert(
          title = closeAccountConfigVars.pendingTYSAlertHeaderTitle,
          content = closeAccountConfigVars.pendingTYSAlertContent,
          ctaTitle = closeAccountConfigVars.pendingTYSAlertCTATitle,
          onCTAClick = { dismiss() },
        )
      }
    }

  public companion object
}
