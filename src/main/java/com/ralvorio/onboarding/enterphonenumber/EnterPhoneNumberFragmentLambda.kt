/*
 * Wraps two jobs in one Function1 and picks between them by kind: building the enter-phone-number
 * view model through the injected factory, or reacting to view events. Only ShowNetworkError has a
 * branch, which shows a non-cancellable-style modal dialog built from three string resources; any
 * other event is ignored.
 */
package com.ralvorio.onboarding.enterphonenumber

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle

import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.ui.util.extensions.showDialogOnce

// kind 0 builds the view model from a SavedStateHandle; any other kind handles a view event
class EnterPhoneNumberFragmentLambda(
    private val `fragment`: EnterPhoneNumberFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        // A wrong argument type throws ClassCastException here rather than returning null.
        val savedStateHandle = p1 as SavedStateHandle
        return `fragment`.getInjector().enterPhoneNumberViewModelFactory.create(savedStateHandle)
      }
      else -> {
        val event = p1 as EnterPhoneNumberViewEvent
        when (event) {
          is EnterPhoneNumberViewEvent.ShowNetworkError -> {
            val dialog = RalvorioModalDialog.newInstance(
              0,
              null,
              null,
              `fragment`.getString(2131955341),
              `fragment`.getString(2131955340),
              null,
              `fragment`.getString(2131952966),
              null,
              false,
            )
            // Using the child fragment manager ties the dialog to this fragment rather than its
            // activity.
            val childFragmentManager: FragmentManager = `fragment`.childFragmentManager
            showDialogOnce(dialog, childFragmentManager, null)
          }
        }
        // Event handling yields Unit, so only kind 0 returns a useful value.
        return Unit
      }
    }
  }
}
