package com.ralvorio.kyc

import com.ralvorio.kyc.compose.states.ContactInfoScreenStateUtils
import com.ralvorio.kyc.compose.states.isContactInfoValid
import com.ralvorio.kyc.compose.states.isValidName
import com.ralvorio.kyc.compose.states.isValidPhoneEntry

/**
 * caseIndex picks the field: 0 is first name, 1 is last name, 2 is phone, and any other value is
 * email.
 */
internal class ContactInfoFragmentCallback(
    private val fragment: ContactInfoFragment,
    private val caseIndex: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 ->
                (p1 as String).run {
                    val viewModel = ContactInfoFragment.kycViewModelOf(fragment)
                    // The raw entry is stored before validation, so invalid values are kept as
                    // well.
                    viewModel.updateUserInfo(firstName = this)
                    val updated = viewModel.contactInfoScreenState.value
                        ?.copy(firstName = this, hasFirstNameServerError = false)
                    viewModel.contactInfoScreenState.value = updated?.let { state ->
                        val isValid = isValidName(state.firstName)
                        // Continue needs this field to be valid and isContactInfoValid to pass on
                        // the updated state. If the state is null, nothing is updated.
                        state.copy(
                            showFirstNameError = !isValid,
                            isContinueEnabled = isValid && isContactInfoValid(state),
                        )
                    }
                }
            1 ->
                (p1 as String).run {
                    val viewModel = ContactInfoFragment.kycViewModelOf(fragment)
                    viewModel.updateUserInfo(lastName = this)
                    val updated = viewModel.contactInfoScreenState.value
                        ?.copy(lastName = this, hasLastNameServerError = false)
                    viewModel.contactInfoScreenState.value = updated?.let { state ->
                        val isValid = isValidName(state.lastName)
                        state.copy(
                            showLastNameError = !isValid,
                            isContinueEnabled = isValid && isContactInfoValid(state),
                        )
                    }
                }
            2 ->
                (p1 as String).run {
                    val viewModel = ContactInfoFragment.kycViewModelOf(fragment)
                    viewModel.updateUserInfo(phone = this)
                    // The phone is checked together with the stored country code, so the same
                    // digits can pass or fail depending on it.
                    val updated = viewModel.contactInfoScreenState.value?.copy(phone = this)
                    viewModel.contactInfoScreenState.value = updated?.let { state ->
                        val isValid = isValidPhoneEntry(state.phone, state.phoneCountryCode)
                        state.copy(
                            showPhoneError = !isValid,
                            isContinueEnabled = isValid && isContactInfoValid(state),
                        )
                    }
                }
            else ->
                (p1 as String).run {
                    val viewModel = ContactInfoFragment.kycViewModelOf(fragment)
                    viewModel.updateUserInfo(email = this)
                    val updated = viewModel.contactInfoScreenState.value?.copy(email = this)
                    viewModel.contactInfoScreenState.value = updated?.let { state ->
                        // A prefilled email counts as valid without checking its format
                        val isValid = state.isEmailPrefilled ||
                            (state.email.isNotEmpty() &&
                                ContactInfoScreenStateUtils.emailRegex.matches(state.email))
                        state.copy(
                            showEmailError = !isValid,
                            isContinueEnabled = isValid && isContactInfoValid(state),
                        )
                    }
                }
        }
    }
}
