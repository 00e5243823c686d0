/*
 * Renders each onboarding UI state onto the fragment's KYC form. Loading shows the loading dialog.
 * Error hides the dialog, reports the exception and navigates back. Data hides the dialog, applies
 * labels, button state and edit mode, and fills the fields once. The fragment's isFirstLoad flag
 * is shared state that keeps later Data emissions from overwriting what the user typed.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.showSupportLoadingFragment
import kotlinx.coroutines.flow.FlowCollector

class SetupUiObserverCollector(private val fragment: CreditMonitoringLegacyKycFragment) :
    FlowCollector<CreditMonitoringOnboardingUIState> {
    /**
     * The Data and Error branches dismiss the dialog first, so it does not stay over the form or
     * the error handling.
     */
    private suspend fun runEmitStep(state: CreditMonitoringOnboardingUIState) {
        when (state) {
            is CreditMonitoringOnboardingUIState.Data -> {
                fragment.dismissSupportLoadingFragment()
                applyDataForm(state)

                // Prefill the input fields only on the first data emission
                if (fragment.isFirstLoad) {
                    val dataBinding = fragment.binding
                    dataBinding.firstAndMiddleNameTextinput.editText?.setText(state.firstName)
                    dataBinding.lastNameTextinput.editText?.setText(state.lastName)
                    dataBinding.emailTextinput.editText?.setText(state.email)
                    dataBinding.phoneTextinput.editText?.setText(state.phoneNumber)
                    dataBinding.addressTextinput.setAddressText(state.homeAddress, state.street2)
                    dataBinding.dobTextinput.editText?.setText(state.dateOfBirth)
                    val halfSsn = state.ssn
                    dataBinding.ssnTextinput.inputLayout.editText?.setText(halfSsn)
                    // This is cleared only after every field is set, so later Data states restyle
                    // the form without touching field text.
                    fragment.isFirstLoad = false
                }
            }

            is CreditMonitoringOnboardingUIState.Loading -> {
                fragment.showSupportLoadingFragment()
            }

            is CreditMonitoringOnboardingUIState.Error -> {
                fragment.dismissSupportLoadingFragment()
                fragment.ralvorioExceptionHandlerUtilOnErrorResponse(state.ralvorioException)
                // A back press is dispatched after the error is reported, leaving this screen; if
                // the fragment is detached, activity is null and nothing happens.
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Applies the non-text parts of a Data state: title, CTA label and enabled flag, field modes,
     * and a footer with a tappable link.
     */
    private fun applyDataForm(
        data: CreditMonitoringOnboardingUIState.Data,
    ) {
        val dataBinding = fragment.binding
        dataBinding.title.text = data.title
        dataBinding.ctaButton.text = data.ctaText
        dataBinding.ctaButton.isEnabled = data.ctaButtonEnabled
        applyDataInputFields(data)
        // The edit-details prompt is visible only while the form is read-only.
        dataBinding.editDetailsText.isVisible = !data.isEditing

        val footerString = SpannableString(data.footerText)
        // Adds a blue color span for the learn-more string inside the footer, with a click action
        // that calls openLearnMore.
        footerString.addColorSpan(
            fragment.getString(R.string.employer_intro_learn_more),
            ContextCompat.getColor(fragment.requireContext(), R.color.base_blue),
            true,
        ) {
            fragment.openLearnMore()
        }

        dataBinding.footer.apply {
            text = footerString
            // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so
            // the link would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Every field follows data.isEditing, so all inputs lock or unlock together; hints come from
     * the state, except for address and SSN.
     */
    private fun applyDataInputFields(
        data: CreditMonitoringOnboardingUIState.Data,
    ) {
        val dataBinding = fragment.binding
        dataBinding.firstAndMiddleNameTextinput.apply {
            isEnabled = data.isEditing
            hint = data.firstNameLabel
        }
        dataBinding.lastNameTextinput.apply {
            isEnabled = data.isEditing
            hint = data.lastNameLabel
        }
        dataBinding.emailTextinput.apply {
            isEnabled = data.isEditing
            hint = data.emailLabel
        }
        dataBinding.phoneTextinput.apply {
            isEnabled = data.isEditing
            hint = data.phoneNumberLabel
        }
        dataBinding.addressTextinput.apply {
            isEnabled = data.isEditing
            refreshIsEnabled()
        }
        dataBinding.dobTextinput.apply {
            isEnabled = data.isEditing
            hint = data.dateOfBirthLabel
        }
        dataBinding.ssnTextinput.apply {
            isEnabled = data.isEditing
            // The SSN widget's inner layout copies the flag just assigned, keeping both in step.
            inputLayout.isEnabled = isEnabled
        }
    }

    /**
     * Collection calls emit once per state, in order; the next state is not handled until this
     * call returns.
     */
    override suspend fun emit(value: CreditMonitoringOnboardingUIState) {
        runEmitStep(value)
    }
}
