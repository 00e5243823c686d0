/*
 * Collects an employer name and passes it to whichever host implements Listener, enabling the next
 * button only while the field passes the not-blank check. Each text edit writes a new state into
 * the view model's exposed mutable state, and an observer tied to the view lifecycle copies that
 * state onto the button. Screen views are tracked on each resume and button taps on each click.
 * The tracker is injected in onAttach, which must happen before onResume or any click reads it.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.verifyemployer

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.card.tracker.viewBinding
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.ddupgrade.databinding.FragFormVerifyEmployerBinding
import com.ralvorio.ddupgrade.directdeposit.directdepositform.FormDto
import com.ralvorio.ddupgrade.tracker.VerifyEmployerTracker
import com.ralvorio.ddupgrade.viewmodels.FormVerifyEmployerViewModel
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.R
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels

class FormVerifyEmployerFragment : Fragment(R.layout.frag_form_verify_employer) {
  private val viewModel: FormVerifyEmployerViewModel by viewModels { injector.formVerifyEmployerViewModel }

  private val binding by viewBinding { FragFormVerifyEmployerBinding.bind(it) }

  lateinit var tracker: VerifyEmployerTracker

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Fills the lateinit tracker; reading it before this call would throw.
    injector.inject(fragment = this)
  }

  override fun onResume() {
    super.onResume()

    // Runs on every resume, so returning to this screen logs another view.
    tracker.trackingManager.trackEvent(
      AnalyticsEvent.UserViewedScreen.value,
      mapOf("screenName" to "DD Form Verify Employer"),
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.run {
      nextButton.setOnClickListener {
        tracker.trackingManager.trackEvent(
          AnalyticsEvent.UserInteractedWithElement.value,
          mapOf("elementName" to "DD Form Verify Employer Main Button"),
        )

        // The host may be either the parent fragment or the activity
        val listener = parentFragment as? Listener ?: activity as? Listener
        // If neither host implements Listener, the tap is tracked but nothing else happens.
        listener?.onVerifyEmployerMainButtonClicked(
          FormDto(
            employerName = employerTextLayout.editText?.text.toString(),
          )
        )
      }
      // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
      // fragment itself survives.
      bindObservers()

      setUpViews()
    }
  }

  private fun bindObservers() {
    viewModel.state.observe(viewLifecycleOwner) { state ->
      binding.nextButton.isEnabled = state.mainButtonEnabled
    }
  }

  private fun setUpViews() {
    binding.employerTextLayout.editText?.run {
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Each edit replaces the whole state with a fresh VerifyEmployerState, so the button
        // always follows the latest text.
        override fun afterTextChanged(s: Editable?) {
          val text = binding.employerTextLayout.editText?.text.toString()
          if (text.isNotNullOrBlank()) {
            viewModel._state.value = VerifyEmployerState(
              mainButtonEnabled = true
            )
          } else {
            viewModel._state.value = VerifyEmployerState(
              mainButtonEnabled = false
            )
          }
        }
      })
    }
  }

  /**
   * The host receives the form data and decides what to do next.
   */
  interface Listener {
    fun onVerifyEmployerMainButtonClicked(formDto: FormDto)
  }

  companion object
}
