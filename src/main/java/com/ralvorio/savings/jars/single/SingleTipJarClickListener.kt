/*
 * Handles the single jar screen's clicks: code 0 sends the AutoSave tap to the view model and
 * tracks it, any other code opens the all-jars list.
 */
package com.ralvorio.savings.jars.single

import android.content.Intent
import android.view.View
import com.ralvorio.savings.jars.all.ViewAllJarsActivity

class SingleTipJarClickListener(
  private val fragment: SingleTipJarFragment,
  private val action: Int,
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (action) {
      0 -> fragment.singleTipJarViewModel
        .also { viewModel -> viewModel.onAutoSaveClicked() }
        .also {
          // The tracking call follows the view model call, which only launches a coroutine, so it
          // does not wait for the KYC check.
          fragment.tipJarViewModel.trackLandingCta("Edit AutoSave", emptyMap())
        }
      else -> fragment.startActivity(
        Intent(fragment.requireActivity(), ViewAllJarsActivity::class.java)
      )
    }
  }
}
