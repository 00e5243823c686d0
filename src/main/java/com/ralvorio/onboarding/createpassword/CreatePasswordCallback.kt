/*
 * Returns a callback whose role is fixed by kind: kind 0 builds the view model from a
 * SavedStateHandle through the injector's factory, and any other kind copies a view state's flags
 * onto the checkbox and submit button.
 */
package com.ralvorio.onboarding.createpassword

import androidx.lifecycle.SavedStateHandle

import com.ralvorio.onboarding.di.getInjector

// Kind 0 creates the view model from the saved state handle; otherwise the view state is rendered.
fun redirectCreatePasswordCallback(target: CreatePasswordFragment, kind: Int): (Any?) -> Any = { value ->
                when (kind) {
                    0 -> {
                        // A value of another type makes this cast throw.
                        val savedStateHandle = value as SavedStateHandle
                        target.getInjector().createPasswordViewModelFactory.create(savedStateHandle)
                    }
                    else -> {
                        val state = value as CreatePasswordViewState
                        target.binding.termsCheckbox.isChecked = state.isESignChecked
                        target.binding.submit.isEnabled = state.enableButton
                        // Kotlin assignments are not expressions, so Unit supplies the required
                        // Any result.
                        Unit
                    }
                }
            }
