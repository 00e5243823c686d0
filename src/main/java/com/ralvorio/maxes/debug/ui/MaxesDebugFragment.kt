/*
 * A debug fragment whose Compose content starts on MaxDebugScreen and sends its interactions to a
 * lambda. LaunchBoostGrantScreen flips showBoostGrant, which swaps the content for
 * EmployerBoostGrantScreen fed with a hard-coded sample state. The sample starts in loading and is
 * switched out of it after two seconds. BackPressed goes to the activity's back dispatcher.
 * Nothing shown here sets showBoostGrant back to false, so once the grant screen is showing, it
 * stays.
 */
package com.ralvorio.maxes.debug.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.maxes.debug.ui.compose.MaxDebugScreen
import com.ralvorio.maxes.employerboost.ui.compose.EmployerBoostGrantScreen
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostGrantViewState
import kotlinx.coroutines.delay

class MaxesDebugFragment : Fragment() {
    companion object {
        private const val INITIAL_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // Held with remember, so the choice survives recomposition; changing it
                    // recomposes this block and picks the other branch.
                    val showBoostGrant = remember { mutableStateOf(false) }

                    if (showBoostGrant.value) {
                        val grantState =
                            remember {
                                mutableStateOf(
                                    EmployerBoostGrantViewState(
                                        maxBoostAmount = "$100",
                                        requesterFirstName = "John",
                                        employerName = "Acme",
                                        boostCount = 1,
                                        ctaEnabled = true,
                                        boostSuccess = false,
                                        loading = true,
                                        errorEvent = null,
                                    ),
                                )
                            }

                        EmployerBoostGrantScreen(
                            grantState.value,
                            remember<(Any?) -> Unit> { {} },
                        )

                        // Simulate data loading
                        LaunchedEffect(Unit) {
                            // The effect is keyed on Unit, so it runs once when the grant branch
                            // enters composition; copy changes only loading and keeps every other
                            // sample field.
                            delay(2000)
                            grantState.value =
                                grantState.value.copy(
                                    loading = false,
                                )
                        }
                    } else {
                        val onInteraction: (MaxesDebugInteraction) -> Unit =
                            remember(this@MaxesDebugFragment) {
                                { interaction ->
                                    when (interaction) {
                                        MaxesDebugInteraction.LaunchBoostGrantScreen -> {
                                            showBoostGrant.value = true
                                        }

                                        MaxesDebugInteraction.LaunchBoostRequestScreen -> {
                                        }

                                        MaxesDebugInteraction.BackPressed -> {
                                            requireActivity().onBackPressedDispatcher.onBackPressed()
                                        }
                                    }
                                }
                            }
                        MaxDebugScreen(onInteraction)
                    }
                }
            }
        }
}
