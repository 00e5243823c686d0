/*
 * Extension members connect SignUpEnterEmailFragment to its view model. vmFactory builds the view
 * model from a SavedStateHandle through the injector's assisted factory. handleState applies each
 * view state to the continue button and the loading indicator. The back-press callback switches
 * itself off while handleBackPressed runs and switches itself back on afterwards.
 */
package com.ralvorio.onboarding.enteremail

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle

import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

/**
 * To create the view model
 */
internal val SignUpEnterEmailFragment.vmFactory: (SavedStateHandle) -> SignUpEnterEmailViewModel
    get() = { savedStateHandle ->
        this@vmFactory.getInjector().signUpEnterEmailViewModelFactory.create(savedStateHandle)
    }

/**
 * Handles ui state
 */
internal fun SignUpEnterEmailFragment.handleState(
    state: SignUpEnterEmailViewState
) {
    binding.continueButton.isEnabled = state.enableButton
    // Both branches are needed, because a later state with showLoading false must hide an
    // indicator that an earlier state showed.
    if (state.showLoading) {
        showLoading()
    } else {
        hideLoading()
    }
}

/**
 * Handles back press
 */
internal val SignUpEnterEmailFragment.onBackPressed: OnBackPressedCallback.() -> Unit
    get() = {
        isEnabled = false
        handleBackPressed()
        isEnabled = true
    }
