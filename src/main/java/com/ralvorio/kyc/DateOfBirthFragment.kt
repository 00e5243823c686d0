/*
 * Shows a date-of-birth screen built with Compose inside a fragment, backed by a view model shared
 * with the host activity. Each time the content composes, it writes the stored date of birth into
 * the screen state and validates it. It then observes that state and draws the screen, passing
 * back, close, continue and text-change events to the activity or view model.
 */
package com.ralvorio.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kyc.compose.DateOfBirthScreen
import com.ralvorio.kyc.compose.states.validateState

class DateOfBirthFragment : Fragment() {
    /**
     * Scoped to the activity, so any fragment of the same activity using activityViewModels gets
     * this instance and its personalInfo.
     */
    val kycViewModel: KYCViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                kycViewModel.dateOfBirthState.run {
                    // This runs on every recomposition and overwrites the date with
                    // personalInfo.dob, so typed text survives only because onDateOfBirthChange
                    // stores it in personalInfo first. A null state stays null through the safe
                    // copy.
                    value = validateState(value?.copy(dateOfBirth = kycViewModel.personalInfo.dob))

                    // The current value is the initial value for observeAsState, and nothing is
                    // drawn while the state is null.
                    observeAsState(value).value?.let { state ->
                        DS.DesignSystemTheme {
                            DateOfBirthScreen(
                                state = state,
                                // Back goes to the activity's dispatcher, close exits the flow and
                                // continue moves on, as DateOfBirthLambda's three cases do.
                                onBackPress = {
                                    activity?.onBackPressedDispatcher?.onBackPressed()
                                },
                                onClosePress = {
                                    kycViewModel.exitFlow(true)
                                },
                                onContinuePress = {
                                    kycViewModel.onContinue()
                                },
                                onDateOfBirthChange = { dobText ->
                                    // The typed date is kept and the state validated afresh, as
                                    // KycFragmentCallback's date-of-birth case does.
                                    kycViewModel.personalInfo = kycViewModel.personalInfo.copy(dob = dobText)
                                    kycViewModel.dateOfBirthState.value = validateState(
                                        kycViewModel.dateOfBirthState.value
                                            ?.copy(dateOfBirth = dobText, isDateOfBirthChanged = true, dateOfBirthError = null)
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object
}
