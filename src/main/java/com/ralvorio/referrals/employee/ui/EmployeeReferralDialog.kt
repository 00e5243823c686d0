/*
 * Shows a full-screen, non-cancelable dialog that asks an employee to opt in to referring
 * suggested employers, then reports the outcome to the parent fragment manager. The companion
 * resolver packs the routing key's chosen employer, suggested names and suggested ids into the
 * fragment arguments, and onCreateView reads them back to build the modal text and the Compose
 * screen. The primary button asks the view model to send referrals for the ids. A LaunchedEffect
 * watches the view model state and, on an error or a referral URL, dismisses and posts a failure
 * or success result. The secondary button dismisses without posting any result.
 */
package com.ralvorio.referrals.employee.ui

import com.ralvorio.referrals.R
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.referrals.di.getInjector
import com.ralvorio.referrals.employee.EmployeeReferralViewModel
import com.ralvorio.referrals.employee.ui.compose.EmployeeReferralScreen
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels

class EmployeeReferralDialog : DialogFragment() {

    val viewModel: EmployeeReferralViewModel by viewModels { _ ->
        getInjector().employeeReferralViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel disabled, back presses and outside taps do not close the dialog, so it
        // closes only through the dismiss calls in this class.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.setContent(this) {
            // A missing or non-String chosen employer throws while composing, so the dialog cannot
            // be shown without one.
            val chosenEmployer =
                arguments?.get(ARG_CHOSEN_EMPLOYER_KEY) as? String
                    ?: throw RalvorioException("Unable to get chosenEmployer from bundle argument")
            // From API 33 the typed getSerializable overload is used, and older versions use the
            // untyped one with a safe cast; the cast to a typed list is unchecked, so element
            // types are never verified.
            @Suppress("UNCHECKED_CAST")
            val suggestedEmployerIds =
                (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getSerializable(ARG_SUGGESTED_EMPLOYER_IDS_KEY, ArrayList::class.java)
                    } else {
                        arguments?.getSerializable(ARG_SUGGESTED_EMPLOYER_IDS_KEY) as? ArrayList<*>
                    } as ArrayList<Int>?
                )?.toList()

            @Suppress("UNCHECKED_CAST")
            val suggestedEmployerNames =
                (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getSerializable(ARG_SUGGESTED_EMPLOYER_NAMES_KEY, ArrayList::class.java)
                    } else {
                        arguments?.getSerializable(ARG_SUGGESTED_EMPLOYER_NAMES_KEY) as? ArrayList<*>
                    } as ArrayList<String>?
                )?.toList()

            // createFragment stores an empty list in place of null, so these are null only when
            // the arguments lack the keys or hold another type; the dialog then dismisses and
            // draws nothing.
            if (suggestedEmployerIds == null || suggestedEmployerNames == null) {
                dismiss()
            } else {
                val optInModalBody =
                    if (suggestedEmployerNames.count() == 1) {
                        getString(
                            R.string.referrals_employee_referral_opt_in_modal_one_org_body,
                            chosenEmployer,
                            suggestedEmployerNames.first(),
                        )
                    } else {
                        // Joins the names as a readable list: for example ["A", "B", "C"] becomes
                        // "A, B or C". An empty list yields an empty string, which is still passed
                        // into the body text.
                        val orgsListString =
                            when {
                                suggestedEmployerNames.isEmpty() -> ""
                                suggestedEmployerNames.size == 1 -> suggestedEmployerNames.first()
                                else ->
                                    suggestedEmployerNames
                                        .dropLast(1)
                                        .joinToString(separator = ", ") +
                                        " or ${suggestedEmployerNames.last()}"
                            }
                        getString(
                            R.string.referrals_employee_referral_opt_in_modal_body,
                            chosenEmployer,
                            orgsListString,
                        )
                    }
                DS.DesignSystemTheme {
                    themedSurface(
                        modifier = Modifier.clip(RoundedCornerShape(DS.borderRadius.default)),
                    ) {
                        val uiState = viewModel.uiState.collectAsState()
                        // Keyed on both error and referral URL, so the effect reruns whenever
                        // either changes; an error is checked first and wins even if a URL is also
                        // present.
                        LaunchedEffect(uiState.value.error, uiState.value.referralUrl) {
                            if (uiState.value.error != null) {
                                dismiss()
                                // The result key is scoped to the parent fragment manager instance.
                                parentFragmentManager.setFragmentResult(
                                    FragmentAction.EmployeeReferral::class.java.name + parentFragmentManager.hashCode(),
                                    Bundle().apply {
                                        // The parent must read this same "Result" key from the
                                        // bundle to get the outcome.
                                        putParcelable("Result", FragmentAction.EmployeeReferral.OnFailure)
                                    },
                                )
                            } else {
                                uiState.value.referralUrl?.let {
                                    dismiss()
                                    parentFragmentManager.setFragmentResult(
                                        FragmentAction.EmployeeReferral::class.java.name + parentFragmentManager.hashCode(),
                                        Bundle().apply {
                                            // The success result carries the referral URL from the
                                            // view model state back to the parent.
                                            putParcelable("Result", FragmentAction.EmployeeReferral.OnSuccess(referralUrl = it))
                                        },
                                    )
                                }
                            }
                        }
                        EmployeeReferralScreen(
                            state = uiState.value,
                            messageText = optInModalBody,
                            onPrimaryButtonTap = { viewModel.sendEmployeeReferral(suggestedEmployerIds) },
                            onSecondaryButtonTap = { dismiss() },
                        )
                    }
                }
            }
        }
    }

    companion object : FragmentResolver<FragmentKey.Referral.EmployeeReferral> {
        private const val ARG_CHOSEN_EMPLOYER_KEY = "chosenEmployer"
        private const val ARG_SUGGESTED_EMPLOYER_NAMES_KEY = "suggestedEmployerNames"
        private const val ARG_SUGGESTED_EMPLOYER_IDS_KEY = "suggestedEmployerIds"

        /**
         * Builds the dialog from a routing key, copying the lists into ArrayLists so they can be
         * stored as Serializable values; null lists become empty ones, so both list keys are
         * always present.
         */
        override fun createFragment(key: FragmentKey.Referral.EmployeeReferral): Fragment {
            return EmployeeReferralDialog().apply {
                arguments =
                    Bundle().apply {
                        putString(
                            ARG_CHOSEN_EMPLOYER_KEY,
                            key.chosenEmployer,
                        )
                        putSerializable(
                            ARG_SUGGESTED_EMPLOYER_NAMES_KEY,
                            key.suggestedEmployerNames?.let { ArrayList(it) }
                                ?: ArrayList<String>(),
                        )
                        putSerializable(
                            ARG_SUGGESTED_EMPLOYER_IDS_KEY,
                            key.suggestedEmployerIds?.let { ArrayList(it) }
                                ?: ArrayList<Int>(),
                        )
                    }
            }
        }
    }
}
