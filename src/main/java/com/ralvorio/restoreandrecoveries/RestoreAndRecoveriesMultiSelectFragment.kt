package com.ralvorio.restoreandrecoveries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.restoreandrecoveries.compose.RestoreAndRecoveriesMultiSelectScreen

class RestoreAndRecoveriesMultiSelectFragment : Fragment() {

  companion object

  /**
   * Scoped to the host activity, so the selection state is shared with other fragments of that
   * activity and outlives this fragment.
   */
  val viewModel by
      activityViewModels<RestoreAndRecoveriesViewModel>()

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View = FragmentComposeUtils.createComposeView(this) {
    DS.DesignSystemTheme {
      themedSurface(modifier = Modifier.fillMaxSize()) {
        RestoreAndRecoveriesMultiSelectScreen(
            viewModel = viewModel,
            onSentToInbox = { launchAppMainActivity() },
            onSelectAll = { viewModel.onSelectAll(it) },
            onOk = { viewModel.onOk() },
            onSelectCollapsed = { viewModel.onSelectCollapsed(it) },
            onCancel = { findNavController().popBackStack() },
            onExpandIssues = { viewModel.onExpandIssues() },
            onPreviewRepayments = { viewModel.onPreviewRepayments(it) },
            onCollapseIssues = { viewModel.onCollapseIssues() },
            onShowTermsSheet = { first, second -> viewModel.onShowTermsSheet(first, second) },
            onHideTermsSheet = { first, second -> viewModel.onHideTermsSheet(first, second) },
        )
      }
    }
  }

  /**
   * Runs on every return to the foreground, not only on first display, so the tracking call below
   * fires once per resume.
   */
  override fun onResume() {
    super.onResume()
    viewModel.trackUpcomingRepayments(isClickOk = true)
  }

}
