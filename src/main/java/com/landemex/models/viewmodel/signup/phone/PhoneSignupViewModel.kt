/*
 * Drives a three-step phone signup: request verification for a number, check the code that was
 * sent, then create the account with a password. Each step posts ShowLoader, runs its repository
 * call in viewModelScope, and maps the Try result, including HTTP status codes, to one
 * PhoneSignupEvent. Values carried between steps live in phoneNumber and verificationID, so the
 * calls must run in order: checkPhoneIsValid sets phoneNumber, validateVerificationCode reads it
 * and sets verificationID, and authenticateWithPhone reads both. The companion's create builds the
 * instance through a factory bound to the given repository.
 */
package com.landemex.models.viewmodel.signup.phone

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope

import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.signup.PhoneSignupRepository
import com.landemex.repositories.signup.PhoneSignupRepositoryImpl
import com.landemex.util.AMSManager
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.platform.services.amsmanager.AmsManager

import kotlinx.coroutines.launch

class PhoneSignupViewModel(private val repository: PhoneSignupRepository) :
    StateHandlingBaseViewModel() {

    //<editor-fold desc="Fields">
    private val eventsMutableLiveData =
        MutableLiveData<SingleEvent<PhoneSignupEvent>>()
    /**
     * Read-only view of the event stream; observers receive every event wrapped in SingleEvent.
     */
    val eventsLiveData: LiveData<SingleEvent<PhoneSignupEvent>>
        get() = eventsMutableLiveData

    /**
     * Written only when phone verification succeeds, so it stays empty until then and a failed
     * attempt keeps the earlier number.
     */
    var phoneNumber: String = ""
    /**
     * Taken from the code-verification response and sent with the signup request; empty until
     * validateVerificationCode succeeds.
     */
    var verificationID: String = ""
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    fun checkPhoneIsValid(phone: String) {
        eventsMutableLiveData.setSingleEvent(PhoneSignupEvent.ShowLoader)
        viewModelScope.launch {
            val event = when (val result = repository.requestPhoneVerification(phone)) {
                is Try.Success -> {
                    phoneNumber = phone
                    PhoneSignupEvent.SuccessfullPhoneVerification
                }
                is Try.Failure -> {
                    // A failure that is not an HttpException gives a null code and falls to the
                    // generic event; for example, a network exception yields
                    // FailedPhoneVerification carrying it, while HTTP 400 yields InvalidPhone.
                    when ((result.exception as? HttpException)?.code) {
                        400 -> PhoneSignupEvent.InvalidPhone
                        409 -> PhoneSignupEvent.PhoneAlreadyInUse
                        else -> PhoneSignupEvent.FailedPhoneVerification(result.exception)
                    }
                }
            }

            // viewModelScope runs on the main dispatcher, so the result event is posted on the
            // main thread after ShowLoader.
            eventsMutableLiveData.setSingleEvent(event)
        }
    }

    fun validateVerificationCode(verificationCode: String) {
        eventsMutableLiveData.setSingleEvent(PhoneSignupEvent.ShowLoader)
        viewModelScope.launch {
            // Uses the stored phoneNumber rather than a parameter, so checkPhoneIsValid must have
            // succeeded first.
            val event =
                when (val result = repository.sendVerificationCode(phoneNumber, verificationCode)) {
                    is Try.Success -> {
                        verificationID = result.value.verificationID
                        PhoneSignupEvent.SuccessfullCodeVerification
                    }
                    is Try.Failure -> {
                        // Here 409 maps to UserAlreadyExists, not PhoneAlreadyInUse as in the
                        // phone step.
                        when ((result.exception as? HttpException)?.code) {
                            400 -> PhoneSignupEvent.InvalidCode
                            409 -> PhoneSignupEvent.UserAlreadyExists
                            else -> PhoneSignupEvent.FailedCodeVerification(result.exception)
                        }
                    }
                }

            eventsMutableLiveData.setSingleEvent(event)
        }
    }

    fun authenticateWithPhone(password: String, installationID: String) {
        eventsMutableLiveData.setSingleEvent(PhoneSignupEvent.ShowLoader)
        viewModelScope.launch {
            val event = when (val result = repository.requestPhoneAccountSignup(
                phoneNumber,
                password,
                installationID,
                verificationID
            )) {
                is Try.Success -> {
                    PhoneSignupEvent.SuccessfullPhoneSignup(result.value)
                }
                is Try.Failure -> {
                    // Only 409 gets its own event; 400 and every other failure become
                    // FailedPhoneSignup.
                    when ((result.exception as? HttpException)?.code) {
                        409 -> PhoneSignupEvent.PhoneAlreadyInUse
                        else -> PhoneSignupEvent.FailedPhoneSignup(result.exception)
                    }
                }
            }

            eventsMutableLiveData.setSingleEvent(event)
        }
    }

    /**
     * UI-only events with no loader and no network call.
     */
    fun showTermsAndConditions() {
        eventsMutableLiveData.setSingleEvent(PhoneSignupEvent.TermsAndConditionsPressed)
    }

    fun showResetPassword() {
        eventsMutableLiveData.setSingleEvent(PhoneSignupEvent.RestorePasswordPressed)
    }
    //</editor-fold>

    //<editor-fold desc="State Restoration">
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {}

    /**
     * Neither hook stores anything, so phoneNumber and verificationID last only as long as this
     * instance.
     */
    override fun onSaveViewModelState(savedInstanceState: Bundle?) {}
    //</editor-fold>

    //<editor-fold desc="Create">
    companion object {
        /**
         * The instance is scoped to the activity, so the factory runs only when none exists yet; a
         * later call reuses the existing instance and ignores the repository argument.
         */
        fun create(
            activity: FragmentActivity,
            repository: PhoneSignupRepository = PhoneSignupRepositoryImpl(
                ApiModule.getNativeApi(),
                AMSManager as AmsManager
            )
        ) = ViewModelProviders.of(activity,
            // Builds the view model directly with the given repository
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(aClass: Class<T>): T =
                    PhoneSignupViewModel(repository) as T
            }
        )[PhoneSignupViewModel::class.java]!!
    }

    /**
     * Builds the model by reflection through a constructor taking a PhoneSignupRepository; for a
     * class without one, getConstructor throws NoSuchMethodException.
     */
    class PhoneSignupViewModelFactory(val repository: PhoneSignupRepository) :
        ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(PhoneSignupRepository::class.java)
                .newInstance(repository)
        }

    }
    //</editor-fold>
}
