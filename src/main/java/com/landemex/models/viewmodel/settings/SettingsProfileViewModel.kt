/*
 * Fetches the user's profile from NativeApi, copies its phone and address into fields, and turns
 * those fields into up to three display lines for a settings screen. loadProfile reports its
 * outcome through a Listener, while both updateProfile overloads post the server's response or
 * error to LiveData through setOnceThenNull. It also formats cashout limit text, and getDailyLimit
 * emits a one-time view state that either hides or shows the daily limit. The message getters read
 * the fields each time they are called, so they reflect loaded data only after onProfileLoaded
 * fires.
 */
package com.landemex.models.viewmodel.settings

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.core.ActiveHours
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.extensions.setOnceThenNull
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.AddressData
import com.welmetor.swagger_v2.model.CashoutLimits
import com.welmetor.swagger_v2.model.StatusMessageResponse
import com.welmetor.swagger_v2.model.UserProfile
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class SettingsProfileViewModel(
        private val nativeApi: NativeApi,
        private val serializer: JsonSerializer
) : StateHandlingBaseViewModel() {

    companion object {
        /**
         * Shown as the first line when every field that isAllBlank checks is blank.
         */
        private const val MESSAGE_DEFAULT_TEXT = "Address"
    }

    private val _updateProfileResponse = MutableLiveData<StatusMessageResponse>()
    val updateProfileResponse: LiveData<StatusMessageResponse>
        get() = _updateProfileResponse

    private val _updateProfileError = MutableLiveData<RalvorioException>()

    val updateProfileError: LiveData<RalvorioException>
        get() = _updateProfileError

    /**
     * Each state is posted through setSingleEvent, so one emission can be acted on as a single
     * event.
     */
    private val _viewState = MutableLiveData<SingleEvent<ProfileSettingsViewState>>()
    val viewState: LiveData<SingleEvent<ProfileSettingsViewState>>
        get() = _viewState

    var phoneNumber: String
        private set

    var address1: String
        private set

    var address2: String
        private set

    var city: String
        private set

    var state: String
        private set

    var zip: String
        private set

    /**
     * address2 is not checked here and does not appear in any of the three messages.
     */
    private val isAllBlank: Boolean
        get() = address1.isBlank() && city.isBlank() && state.isBlank() && zip.isBlank() && phoneNumber.isBlank()

    val showMessage1: Boolean
        get() = isAllBlank || !address1.isBlank()

    val message1Text: String
        get() = if (isAllBlank) MESSAGE_DEFAULT_TEXT else address1

    /**
     * Hidden when everything is blank or when city, state and zip together produce an empty
     * string.
     */
    val showMessage2: Boolean
        get() = !isAllBlank && !calculateMessageTwo().isBlank()

    val message2Text: String
        get() = if (isAllBlank) "" else calculateMessageTwo()

    val showMessage3: Boolean
        get() = !isAllBlank && !phoneNumber.isBlank()

    val message3Text: String
        get() = if (isAllBlank) "" else phoneNumber

    /**
     * The chained assignment starts phoneNumber, address1, city, state and zip as empty strings,
     * so every message getter begins in its all-blank state.
     */
    init {
        address2 = ""

        state = ""
        city = state
        address1 = city
        phoneNumber = address1

        zip = phoneNumber
    }

    fun loadProfile(listener: Listener) {
        viewModelScope.launch {
            when (val response = nativeApi.getUserProfile()) {
                is ApiResponse.Success -> {
                    val profileResponse = response.data

                    // The status comparison ignores case; any other status hands the whole
                    // response to onServerError and leaves the fields untouched.
                    if (profileResponse.status.equals("ok", ignoreCase = true)) {
                        // Only RalvorioException from parsing is routed to the listener. The fields
                        // assigned before a failure keep their new values.
                        try {
                            parseProfile(profileResponse.message)
                            listener.onProfileLoaded()
                        } catch (e: RalvorioException) {
                            listener.onRalvorioException(e)
                        }
                    } else {
                        listener.onServerError(profileResponse)
                    }
                }

                is ApiResponse.Error -> {
                    // Network or API failures reach the same callback as parsing failures, with
                    // the fields unchanged.
                    listener.onRalvorioException(response.error)
                }
            }
        }
    }

    private fun parseProfile(message: Any) {
        // The fields are assigned in order, phone first and zip last, after deserialization
        // succeeds.
        val userProfile = serializer.deserialize<UserProfile>(message)
        phoneNumber = userProfile.phone
        address1 = userProfile.address.address1
        address2 = userProfile.address.address2
        city = userProfile.address.city
        state = userProfile.address.state
        zip = userProfile.address.zipCode
    }

    /**
     * A null mailingAddress sends empty strings for every address part. Names come from the
     * ActiveHours user model, and phone and email are always sent as empty strings.
     */
    fun updateProfile(mailingAddress: MailingAddress?) {
        val data = AddressData(
                address1 = mailingAddress?.street ?: "",
                address2 = mailingAddress?.secondary ?: "",
                city = mailingAddress?.city ?: "",
                state = mailingAddress?.state ?: "",
                zipCode = mailingAddress?.zipcode ?: "",
        )
        val userProfile = UserProfile(
                address = data,
                firstName = ActiveHours.getInstance().userModel.firstName,
                lastName = ActiveHours.getInstance().userModel.lastName,
                phone = "",
                email = "",
        )

        viewModelScope.launch {
            when (val response = nativeApi.setUserProfile(userProfile)) {
                is ApiResponse.Success -> {
                    _updateProfileResponse.setOnceThenNull(response.data)
                }

                is ApiResponse.Error -> {
                    _updateProfileError.setOnceThenNull(response.error)
                }
            }
        }
    }

    /**
     * Sends the caller's profile unchanged and routes the result the same way as the other
     * overload.
     */
    fun updateProfile(userProfile: UserProfile) {
        viewModelScope.launch {
            when (val response = nativeApi.setUserProfile(userProfile)) {
                is ApiResponse.Success -> {
                    _updateProfileResponse.setOnceThenNull(response.data)
                }

                is ApiResponse.Error -> {
                    _updateProfileError.setOnceThenNull(response.error)
                }
            }
        }
    }

    /**
     * A missing CashoutLimits or missing value counts as 0, which formats as "$0 / $0".
     */
    fun getDailyLimitsDisplayText(cashoutLimits: CashoutLimits?): String {
        val dailyUsed = cashoutLimits?.dailyUsed?.toFloat() ?: 0f
        val  dailyLimit = cashoutLimits?.dailyLimit?.toFloat() ?: 0f

        return getCashoutLimits(dailyUsed, dailyLimit)
    }

    fun getPeriodLimitsDisplayText(cashoutLimits: CashoutLimits?): String {
        val periodUsed = cashoutLimits?.periodUsed?.toFloat() ?: 0f
        val periodLimit = cashoutLimits?.periodLimit?.toFloat() ?: 0f

        return getCashoutLimits(periodUsed, periodLimit)
    }

    /**
     * For example, used 12.5 and limit 500 give "$12.50 / $500", while used 20.0 gives "$20 /
     * $500". The limit is always shown without decimals.
     */
    private fun getCashoutLimits(used: Float, limit: Float) : String {
        // A used value equal to its rounded value is a whole amount, so it is printed without
        // cents.
        val usedString: String = if (used == used.roundToInt().toFloat()) {
            "\$%.0f".format(used)
        } else {
            "\$%.2f".format(used)
        }
        val limitString = "\$%.0f".format(limit)
        return "$usedString / $limitString"
    }

    fun getDailyLimit(cashoutLimits: CashoutLimits?) {
        // Users receiving unemployment benefits get HideDailyLimit whatever limits are passed in.
        if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser()){
            _viewState.setSingleEvent(ProfileSettingsViewState.HideDailyLimit)
        } else {
            val dailyLimitText = getDailyLimitsDisplayText(cashoutLimits)
            _viewState.setSingleEvent(ProfileSettingsViewState.ShowDailyLimit(dailyLimitText))
        }
    }

    /**
     * For example, city "Austin", state "TX" and zip "78701" give "Austin, TX 78701". An empty
     * state gives "Austin 78701", and a blank city with state "TX" gives "TX 78701".
     */
    private fun calculateMessageTwo(): String =
            updateZip(if (state.equals("", ignoreCase = true)) updateCity() else updateStateAndCity())

    private fun updateCity(): String =
            if (!city.isBlank()) city else ""

    private fun updateStateAndCity(): String =
            if (!city.isBlank()) "$city, $state" else state

    private fun updateZip(message: String): String =
            if (!zip.isBlank()) "$message $zip" else message

    /**
     * Nothing is saved or restored, so the fields are filled again only by loadProfile.
     */
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {}

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {}

    // Callbacks for the result of loading the profile
    interface Listener {
        /**
         * Called only after parseProfile has assigned every field.
         */
        fun onProfileLoaded()
        /**
         * Receives both API errors and parsing exceptions.
         */
        fun onRalvorioException(error: RalvorioException)
        /**
         * Receives the raw response whenever the status is not "ok".
         */
        fun onServerError(response: StatusMessageResponse)
    }
}
