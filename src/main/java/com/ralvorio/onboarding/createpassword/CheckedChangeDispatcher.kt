/*
 * Builds one checked-change listener whose action is fixed by index: 0 updates the fragment's view
 * model and logs the tap, 1 calls fc.a, any other index calls gc.a.
 */
package com.ralvorio.onboarding.createpassword

import android.widget.CompoundButton

import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.plaid.internal.fc
import com.plaid.internal.gc

// Index 0 handles the e-sign checkbox of the fragment; the other indices forward to Plaid listeners.
fun dispatchCreatePasswordCheckChange(target: Any, index: Int) = CompoundButton.OnCheckedChangeListener { button, isChecked ->
                when (index) {
                    0 -> {
                        // The cast requires target to be a CreatePasswordFragment for index 0, or
                        // a ClassCastException is thrown when the box is toggled.
                        val viewModel = (target as CreatePasswordFragment).viewModel
                        val state = viewModel.viewState.copy(isESignChecked = isChecked)
                        // copy keeps the other fields and rebuilds enableButton from the new flag.
                        viewModel.stateHolder.set(state, "state")

                        viewModel.trackingManager.trackElementInteractionWithDefaults(
                            elementName = "E-Sign Agreement Checkbox",
                            customProperties = mapOf("isChecked" to isChecked)
                        )
                    }
                    // Negative indices and those above 1 fall to gc.
                    1 -> fc.a(target as fc, button, isChecked)
                    else -> gc.a(target as gc, button, isChecked)
                }
            }
