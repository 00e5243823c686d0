/*
 * Runs a screen in the work email verification flow that shares an activity-scoped navigation view
 * model with the rest of the flow and owns a fragment-scoped submit view model. On view creation
 * it reads the navigation event argument and shows either a step progress header or an action-bar
 * up indicator. It then sends button clicks, response updates and modal events to helper handler
 * objects. Back presses go to the navigation view model, and the shared isAutoSuccess flag is true
 * only while this screen is resumed.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.FragWorkEmailSentBinding
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding

class WorkEmailSentFragment : Fragment(R.layout.frag_work_email_sent), RalvorioModalDialog.Listener {

  internal var defaultNavigationEvent: WorkEmailVerificationNavigationEvent = WorkEmailVerificationNavigationEvent.ExitFlow(false)
  /**
   * Read on each back press, so a reassignment made later takes effect on the next press.
   */
  internal var backNavigationEvent: WorkEmailVerificationNavigationEvent = WorkEmailVerificationNavigationEvent.ExitFlow(false)

  companion object {}

  private val binding by viewBinding(FragWorkEmailSentBinding::bind)
  internal val navigationViewModel: WorkEmailVerificationNavigationViewModel by activityViewModels()
  /**
   * The factory output is cast, so a handler that returns another type throws ClassCastException
   * at first access.
   */
  internal val submitViewModel: WorkEmailSubmitViewModel by viewModels { handle ->
    WorkEmailSentEventHandler(this, 2).invoke(handle) as WorkEmailSubmitViewModel
  }

  // Handles back button click
  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      navigationViewModel.navigate(backNavigationEvent)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Passing this as owner keeps the callback active only while the fragment is started and drops
    // it on destroy.
    activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    // Appears only because setHasOptionsMenu(true) is called in onViewCreated; a menu without this
    // item is ignored.
    menu.findItem(R.id.menuItemLogout)?.isVisible = true
  }

  override fun onResume() {
    super.onResume()
    // compareAndSet only flips false to true, and onPause only flips true back to false.
    navigationViewModel.isAutoSuccess.compareAndSet(false, true)
  }
  override fun onPause() {
    super.onPause()
    navigationViewModel.isAutoSuccess.compareAndSet(true, false)
  }

  override fun onPrimaryClick(id: Int, data: Bundle?) {
    // Every primary click is reported as RESULT_OK, whatever the dialog id.
    submitViewModel.onActivityResult(id, Activity.RESULT_OK)
  }

  override fun onSecondaryClick(id: Int, data: Bundle?) {
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setHasOptionsMenu(true)
    // Before 13, simply use .getParcelable. From 13 onwards, need to explicitly state the expected type for safety reasons
    val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments?.getParcelable("navigationEvent", WorkEmailVerificationNavigationEvent.GotoSentSuccess::class.java)
    } else {
      @Suppress("DEPRECATION") (arguments?.getParcelable<Parcelable>("navigationEvent") as? WorkEmailVerificationNavigationEvent.GotoSentSuccess)
    }
    // Falls back to ic_cross when the argument is absent, of another type, or has no drawable.
    val defaultBackDrawableId = event?.backDrawable ?: R.drawable.ic_cross
    //check for progress bar.
    val progress = submitViewModel.getStepProgressUseCase.getStepProgress("work_email_verification_sent")
    if (progress != null) {
      hideActionBar()
      binding.progressHeader.isVisible = true
      // Values are treated as percentages, so current 40 gives 0.4f.
      binding.progressHeader.progressFrom = progress.current.toFloat()/100
      binding.progressHeader.progressTo = progress.total.toFloat()/100
      binding.progressHeader.animationEnabled = progress.animated
    }else {
      binding.progressHeader.isVisible = false
      (activity as? AppCompatActivity)?.supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeButtonEnabled(true)
        setHomeAsUpIndicator(requireContext().getDrawable(defaultBackDrawableId))
      }
    }
    binding.secondaryButton.setDebounceClick {
      WorkEmailSentEventHandler(this, 0).invoke(it)
    }
    binding.primaryButton.setDebounceClick {
      WorkEmailSentBindingHandler(this, binding).invoke(it)
    }
    binding.subtitle.setDebounceClick {
      WorkEmailSentEventHandler(this, 1).invoke(it)
    }
    // Tied to the view lifecycle, so updates stop once the view is destroyed.
    navigationViewModel.workEmailResponse.observe(viewLifecycleOwner) { response ->
      WorkEmailSentBindingHandler(binding, this).invoke(response)
    }
    submitViewModel.modalEvents.observeOnOwner(viewLifecycleOwner) { modal ->
      WorkEmailSentEventHandler(this, 3).invoke(modal)
    }
  }
}
