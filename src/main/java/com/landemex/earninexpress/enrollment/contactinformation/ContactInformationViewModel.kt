/*
 * Validates the four contact fields of the enrollment form and publishes the outcome as a one-time
 * event. A caller passes the current field values to isInputValid, which returns nothing;
 * observers of inputValidatorLiveData receive the Boolean result wrapped in a SingleEvent.
 */
package com.landemex.earninexpress.enrollment.contactinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.design.util.extensions.isValidUSPhoneNumber

class ContactInformationViewModel : ViewModel() {
    private val _inputValidatorLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val inputValidatorLiveData: LiveData<SingleEvent<Boolean>> = _inputValidatorLiveData

    fun isInputValid(
        email: String,
        phone: String,
        firstName: String,
        lastName: String
    ) {
        // Because && short-circuits, the email and phone format checks run only after all four
        // fields pass the blank check.
        _inputValidatorLiveData.setSingleEvent( email.isNotNullOrBlank() &&
                phone.isNotNullOrBlank() &&
                firstName.isNotNullOrBlank() &&
                lastName.isNotNullOrBlank()
                && email.isValidEmail()
                && phone.isValidUSPhoneNumber()
                )
    }
}
