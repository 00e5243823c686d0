/*
 * Applies edits to the contact form's first name, last name, phone or email, chosen by caseIndex.
 * Each branch has the same steps. It passes the text to updatePersonalInfo, copies
 * contactInfoState with the new value, checks that field, and sets the field's error flag and the
 * overall isValid. If contactInfoState is null it stays null, but personal info is still updated.
 */
package com.ralvorio.kyc

import com.ralvorio.kyc.compose.states.ContactInfoScreenStateUtils
import com.ralvorio.kyc.compose.states.isContactInfoValid
import com.ralvorio.kyc.compose.states.isValidName
import com.ralvorio.kyc.compose.states.isValidPhoneEntry

internal class ContactInfoFragmentCallback(
    private val fragment: ContactInfoFragment,
    private val caseIndex: Int,
) : Function1<Any, Unit> {
    override fun invoke(entry: Any) {
        when (caseIndex) {
            0 ->
                (entry as String).run {
                    // This branch and the last-name branch also set a changed flag. The phone and
                    // email branches do not.
                    val viewModel = ContactInfoFragment.kycViewModelOf(fragment)
                    viewModel.updatePersonalInfo(firstName = this)
                    val updated = viewModel.contactInfoState.value
                        ?.copy(firstName = this, firstNameChanged = true)
                    // isContactInfoValid receives the copy that holds the new value but still has
                    // the old error flags. Overall isValid is true only when this field and that
                    // check both pass.
                    viewModel.contactInfoState.value = updated?.let { state ->
                        val isValid = isValidName(state.firstName)
                        state.copy(
                            hasFirstNameError = !isValid,
                            isValid = isValid && isContactInfoValid(state),
                        )
                    }
                }
            1 ->
                (entry as String).run {
                    val viewModel = ContactInfoFragment.kycViewModelOf(fragment)
                    viewModel.updatePersonalInfo(lastName = this)
                    val updated = viewModel.contactInfoState.value
                        ?.copy(lastName = this, lastNameChanged = true)
                    // An invalid last name sets hasLastNameError and forces isValid to false,
                    // whatever the other fields hold.
                    viewModel.contactInfoState.value = updated?.let { state ->
                        val isValid = isValidName(state.lastName)
                        state.copy(
                            hasLastNameError = !isValid,
                            isValid = isValid && isContactInfoValid(state),
                        )
                    }
                }
            2 ->
                (entry as String).run {
                    val viewModel = ContactInfoFragment.kycViewModelOf(fragment)
                    viewModel.updatePersonalInfo(phone = this)
                    // A verified phone passes whatever the field holds.
                    val updated = viewModel.contactInfoState.value?.copy(phone = this)
                    // isValidPhoneEntry receives both the text and the verified flag.
                    viewModel.contactInfoState.value = updated?.let { state ->
                        val isValid = isValidPhoneEntry(state.phone, state.isPhoneVerified)
                        state.copy(
                            hasPhoneError = !isValid,
                            isValid = isValid && isContactInfoValid(state),
                        )
                    }
                }
            else ->
                (entry as String).run {
                    val viewModel = ContactInfoFragment.kycViewModelOf(fragment)
                    viewModel.updatePersonalInfo(email = this)
                    val updated = viewModel.contactInfoState.value?.copy(email = this)
                    viewModel.contactInfoState.value = updated?.let { state ->
                        // A verified email counts as valid without checking its format
                        val isValid = state.isEmailVerified ||
                            (state.email.isNotEmpty() &&
                                ContactInfoScreenStateUtils.emailPattern.matches(state.email))
                        state.copy(
                            hasEmailError = !isValid,
                            isValid = isValid && isContactInfoValid(state),
                        )
                    }
                }
        }
    }
}
