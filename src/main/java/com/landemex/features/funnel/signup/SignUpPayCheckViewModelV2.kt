/*
 * Drives a pay-information sign-up screen where the user picks an employment status, pay type,
 * timesheet method, commute type, deposit account type and, for government benefits, a US state.
 * Each choice is written to the SavedStateHandle under its own key, and updateViewState then
 * builds a new SignUpPayCheckViewState from all stored choices and publishes it, so visibilities
 * and button enablement are derived from the selections rather than edited in place. initViewState
 * sets the starting visibilities. On submit, postUserInfo sends the name and account type, and
 * only on success does postPayType send the pay data, log analytics and emit one outcome event,
 * with loading events around both requests.
 */
package com.landemex.features.funnel.signup

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.R
import com.landemex.features.funnel.signup.DepositAccountType.Checking
import com.landemex.features.funnel.signup.DepositAccountType.NonChecking
import com.landemex.features.funnel.signup.DepositAccountType.Unspecified
import com.landemex.models.AHSignupInfo
import com.landemex.models.CommuteTypeModel
import com.landemex.models.PayTypeDataModel
import com.landemex.models.PayTypeModel
import com.landemex.models.TimesheetTypeModel
import com.landemex.models.UserInfoModel
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.repositories.funnel.signup.SignUpPaycheckRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.PayTimeFinishedParameters
import com.landemex.tracking.PayTimeFinishedParameters.PrimaryPaySource
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.landemex.util.mappers.toV1
import com.welmetor.swagger_v2.model.UserStatusResponseMessage.CommuteType
import com.welmetor.swagger_v2.model.UserStatusResponseMessage.PayType
import com.welmetor.swagger_v2.model.UserStatusResponseMessage.TimesheetType
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank

import kotlinx.coroutines.launch

/**
 * Every selection lives in savedStateHandle instead of plain fields, so choices and the last view
 * state are restored with the handle after the process is recreated.
 */
@Suppress("TooManyFunctions")
class SignUpPayCheckViewModelV2(
    private val savedStateHandle: SavedStateHandle,
    private val userModel: AHUserModel,
    private val repository: SignUpPaycheckRepository
) : ViewModel() {

    /**
     * Emits the stored state string, which is empty before any state is chosen, each time
     * onStateSelectionClicked runs.
     */
    val usStateLiveData: LiveData<SingleEvent<String>>
        get() = _usStateLiveData
    private val _usStateLiveData: MutableLiveData<SingleEvent<String>> = MutableLiveData()

    /**
     * True is emitted when postUserInfo starts; false follows a failed user-info request, or the
     * pay-type request once it completes either way.
     */
    val loadingLiveData: LiveData<SingleEvent<Boolean>>
        get() = _loadingLiveData
    private val _loadingLiveData: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()

    val viewStateLiveData: LiveData<SignUpPayCheckViewState>
        get() = _viewStateLiveData
    internal val eventsLiveData: LiveData<SingleEvent<SignUpPayCheckEventV2>>
        get() = _eventsLiveData

    /**
     * Backed by the "state" key of the SavedStateHandle, so any value published here is also what
     * the handle saves and restores.
     */
    private val _viewStateLiveData =
        savedStateHandle.getLiveData<SignUpPayCheckViewState>("state")

    private val _eventsLiveData =
        MutableLiveData<SingleEvent<SignUpPayCheckEventV2>>()

    /**
     * -1 means no tab picked yet. onEmploymentStatusTabSelected treats tab 0 as using the pay-type
     * tabs and tab 1 as GovtBenefits, and getPayTypeVisibility hides pay types for anything other
     * than 0 until a pay type exists.
     */
    private var selectionEmploymentStatus: Int
        get() = savedStateHandle[SELECTED_EMPLOYMENT_STATUS] ?: -1
        set(value) = savedStateHandle.set(SELECTED_EMPLOYMENT_STATUS, value)

    private var selectionPayType: PayType
        get() = savedStateHandle[SELECTED_PAY_TYPE] ?: PayType.Unspecified
        set(value) = savedStateHandle.set(SELECTED_PAY_TYPE, value)

    private var selectionTimeSheetType: TimesheetType
        get() = savedStateHandle[SELECTED_TIME_SHEET_TYPE] ?: TimesheetType.Unspecified
        set(value) = savedStateHandle.set(SELECTED_TIME_SHEET_TYPE, value)

    private var selectionCommuteType: CommuteType
        get() = savedStateHandle[SELECTED_COMMUTE_TYPE] ?: CommuteType.Unspecified
        set(value) = savedStateHandle.set(SELECTED_COMMUTE_TYPE, value)

    private var selectionDepositType: DepositAccountType
        get() = savedStateHandle[SELECTED_DEPOSIT_TYPE] ?: Unspecified
        set(value) = savedStateHandle.set(SELECTED_DEPOSIT_TYPE, value)

    /**
     * Empty until onStateSelected runs; updateViewState treats blank as "no state chosen".
     */
    private var selectionUnEmploymentState: String
        get() = savedStateHandle[SELECTED_UNEMPLOYMENT_STATE] ?: ""
        set(value) = savedStateHandle.set(SELECTED_UNEMPLOYMENT_STATE, value)

    fun onStateSelectionClicked() {
        _usStateLiveData.setSingleEvent(selectionUnEmploymentState)
    }

    /**
     * Tab 0 re-derives the pay type from the current pay-type tab position, so switching back from
     * tab 1 restores the earlier pay choice. Tab 1 forces GovtBenefits. Any other position only
     * records the status and leaves the pay type as it was.
     */
    fun onEmploymentStatusTabSelected(
        employmentStatusTabPosition: Int,
        payTypeSelectedPosition: Int
    ) {
        selectionEmploymentStatus = employmentStatusTabPosition
        when (employmentStatusTabPosition) {
            0 -> selectionPayType = getPayType(payTypeSelectedPosition)
            1 -> selectionPayType = PayType.GovtBenefits
        }
        updateViewState()
    }

    fun onPayTypeSelected(payTypeTabPosition: Int, employmentStatusTabPosition: Int) {
        // While tab 1 is active the pay type must stay GovtBenefits, so pay-tab callbacks are
        // ignored rather than allowed to overwrite it.
        if (employmentStatusTabPosition == 1) return
        selectionPayType = getPayType(payTypeTabPosition)
        updateViewState()
    }

    /**
     * Maps tab positions in order, so position 2 gives Salary. Any other position, for example -1,
     * gives Unspecified, which leaves the button disabled through getButtonState.
     */
    fun getPayType(position: Int): PayType {
        return when (position) {
            0 -> PayType.Hourly
            1 -> PayType.Marketplace
            2 -> PayType.Salary
            3 -> PayType.Other
            else -> PayType.Unspecified
        }
    }

    fun onTimeSheetTypeSelected(timeSheetTabPosition: Int) {
        // Position 0 is Online and 1 is Paper. Online with Hourly shows the deposit row at once,
        // while Paper first asks for a commute type.
        selectionTimeSheetType = when (timeSheetTabPosition) {
            0 -> TimesheetType.Online
            1 -> TimesheetType.Paper
            else -> TimesheetType.Unspecified
        }

        updateViewState()
    }

    private fun updateViewState() {
        val viewState = SignUpPayCheckViewState()
        // GovtBenefits shows the status tabs and state drop-down, reveals the deposit row only
        // after a non-blank state, and enables the button once both the state and a deposit type
        // are chosen. The pay-type, timesheet and commute fields keep their defaults in this
        // branch.
        if (selectionPayType == PayType.GovtBenefits) {
            viewState.employmentStatusVisibility = View.VISIBLE
            viewState.stateDropDownVisibility = View.VISIBLE
            viewState.depositTypeVisibility =
                if (selectionUnEmploymentState.isNotNullOrBlank()) View.VISIBLE else View.GONE
            viewState.depositLayoutTitle = R.string.sign_up_paycheck_account_type_title_un_employed
            viewState.enableButton = selectionUnEmploymentState.isNotNullOrBlank() &&
                    selectionDepositType != Unspecified
            _viewStateLiveData.value = viewState
        } else {
            viewState.employmentStatusVisibility = getEmploymentStatusVisibility()
            viewState.payTypeTabsVisibility = getPayTypeVisibility()
            viewState.hoursTrackedVisibility = getTimeSheetVisibility()
            viewState.depositTypeVisibility = getDepositLayoutVisibility()
            viewState.commuteTypeVisibility = getCommuteVisibility()
            viewState.depositLayoutTitle = R.string.sign_up_paycheck_account_type_title_employed
            // Must come after the visibility assignments above, because getButtonState reads those
            // visibilities from viewState.
            viewState.enableButton = getButtonState(viewState)
            _viewStateLiveData.value = viewState
        }
    }

    /**
     * Sets only the status and pay-type visibility; every other field keeps its
     * SignUpPayCheckViewState default. Publishing this replaces any restored "state" value.
     */
    fun initViewState() {
        val viewState = SignUpPayCheckViewState()
        viewState.employmentStatusVisibility = getEmploymentStatusVisibility()
        viewState.payTypeTabsVisibility = getPayTypeVisibility()
        _viewStateLiveData.value = viewState
    }

    /**
     * All four conditions must hold. A pay type counts only while its tabs are visible, and a
     * timesheet is required only when its row is shown. isCommuteTypeSelected is true when the
     * commute row is shown but still Unspecified, so the result negates it. Example: Salary with
     * commute visible and Unspecified disables the button. Hourly with Online, commute hidden and
     * Checking enables it.
     */
    private fun getButtonState(viewState: SignUpPayCheckViewState) =
        with(viewState) {
            val isDepositTypeSelected =
                selectionDepositType != Unspecified
            val isPayTypeSelected =
                payTypeTabsVisibility == View.VISIBLE && selectionPayType != PayType.Unspecified
            val isTimeSheetTypeSelected =
                hoursTrackedVisibility != View.VISIBLE || TimesheetType.Unspecified != selectionTimeSheetType
            val isCommuteTypeSelected =
                commuteTypeVisibility == View.VISIBLE && selectionCommuteType == CommuteType.Unspecified
            (!isCommuteTypeSelected &&
                    isTimeSheetTypeSelected &&
                    isPayTypeSelected &&
                    isDepositTypeSelected)
        }

    fun onCommuteTypeSelected(commuteTabPosition: Int) {
        // Position 0 is Commute and 1 is Home; CommuteClient is never chosen here.
        selectionCommuteType = when (commuteTabPosition) {
            0 -> CommuteType.Commute
            1 -> CommuteType.Home
            else -> CommuteType.Unspecified
        }

        updateViewState()
    }

    fun onDepositTypeSelected(depositTypePosition: Int) {
        // Only Checking is sent as a checking account; NonChecking and Unspecified are both sent
        // as savings by postUserInfo.
        selectionDepositType = when (depositTypePosition) {
            0 -> Checking
            1 -> NonChecking
            else -> Unspecified
        }

        updateViewState()
    }

    // region bottom layout view bindings
    private fun getDepositLayoutVisibility(): Int {

        // The deposit row appears only after the earlier questions for the pay type are answered.
        // Marketplace and Other show it at once, Hourly shows it after Online or after Paper plus
        // a commute, and Salary shows it after a commute. Hourly with no timesheet stays GONE.
        return if (selectionPayType == PayType.Marketplace || selectionPayType == PayType.Other
        ) {
            View.VISIBLE
        } else if (selectionPayType == PayType.Hourly
            && selectionTimeSheetType == TimesheetType.Online
        ) {
            View.VISIBLE
        } else if (selectionPayType == PayType.Hourly
            && selectionTimeSheetType == TimesheetType.Paper
            && selectionCommuteType != CommuteType.Unspecified
        ) {
            View.VISIBLE
        } else if (selectionPayType == PayType.Salary
            && selectionCommuteType != CommuteType.Unspecified
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun getCommuteVisibility(): Int {
        // The commute question is asked only for Hourly paid on paper timesheets and for Salary,
        // which matches the pay types getDepositLayoutVisibility gates on commute.
        return when {
            selectionPayType == PayType.Hourly && selectionTimeSheetType == TimesheetType.Paper -> {
                View.VISIBLE
            }
            selectionPayType == PayType.Salary -> View.VISIBLE
            else -> View.GONE
        }
    }

    // If the user has hourly paytype, they have an option to choose
    // the timesheet tracking method. Otherwise, they do not get this option
    private fun getTimeSheetVisibility(): Int {
        return when (selectionPayType) {
            PayType.Hourly -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The status tabs exist only when the unemployment flag is on.
     */
    private fun getEmploymentStatusVisibility() = when {
        isUnemploymentFeatureEnabled() -> View.VISIBLE
        else -> View.GONE
    }

    /**
     * With the flag off, pay types are always shown. With it on, the initial -1 status with an
     * Unspecified pay type hides them, GovtBenefits hides them, and any other case shows them.
     */
    private fun getPayTypeVisibility() = when {
        !isUnemploymentFeatureEnabled() -> View.VISIBLE
        selectionEmploymentStatus != 0 &&
                selectionPayType == PayType.Unspecified -> View.GONE
        selectionPayType == PayType.GovtBenefits -> View.GONE
        else -> View.VISIBLE
    }

    /**
     * Read on every view-state rebuild, so the current flag value applies to the next selection.
     */
    private fun isUnemploymentFeatureEnabled() =
        SignUpPaycheckDataModel.unemploymentEnabled

    fun onStateSelected(state: String) {
        // The new state feeds both the deposit-row visibility and the button check in the
        // GovtBenefits branch.
        selectionUnEmploymentState = state
        updateViewState()
    }

    fun postUserInfo(firstName: String, lastName: String) {
        _loadingLiveData.setSingleEvent(true)
        // Fixed before the coroutine starts from the current deposit choice. Anything other than
        // Checking, including Unspecified, becomes Savings.
        val depositType = if (selectionDepositType == Checking) {
            BANK_ACCOUNT_TYPE_CHECKING
        } else {
            BANK_ACCOUNT_TYPE_SAVINGS
        }
        viewModelScope.launch {
            val userInfoDataModel = UserInfoModel(
                firstName,
                lastName,
                PAYMENT_TYPE_BANK_DEPOSIT,
                depositType
            )

            // The pay type is posted only after the user info succeeds; the two requests run one
            // after the other in this coroutine.
            when (val response = repository.postUserInfo(userInfoDataModel)) {
                is Try.Success -> {
                    var blockCommuteType = selectionCommuteType
                    var blockTimeSheetType = selectionTimeSheetType

                    // Selections whose rows are hidden in the current view state are sent as
                    // Unspecified. For example, after switching from Hourly with Paper to Salary,
                    // the timesheet row is GONE, so Paper is dropped. If the view state is null,
                    // the stored selections are kept.
                    if (_viewStateLiveData.value?.commuteTypeVisibility == View.GONE) {
                        blockCommuteType = CommuteType.Unspecified
                    }
                    if (_viewStateLiveData.value?.hoursTrackedVisibility == View.GONE) {
                        blockTimeSheetType = TimesheetType.Unspecified
                    }
                    // The shared userModel is updated here, before the pay-type request, so these
                    // values remain even if postPayType then fails.
                    with(userModel) {
                        commuteType = blockCommuteType.toV1()
                        payType = selectionPayType.toV1()
                        timesheetType = blockTimeSheetType.toV1()
                        this.firstName = firstName
                        this.lastName = lastName
                    }

                    // An Unspecified commute or timesheet becomes null in the request. An
                    // Unspecified pay type instead maps to the UNSPECIFIED model value.
                    val ct = when (blockCommuteType) {
                        CommuteType.Commute -> CommuteTypeModel.COMMUTE
                        CommuteType.Home -> CommuteTypeModel.HOME
                        CommuteType.CommuteClient -> CommuteTypeModel.COMMUTE_CLIENT
                        CommuteType.Unspecified -> null
                    }

                    val pt = when (selectionPayType) {
                        PayType.Marketplace -> PayTypeModel.MARKETPLACE
                        PayType.GovtBenefits -> PayTypeModel.GOVT_BENEFITS
                        PayType.Hourly -> PayTypeModel.HOURLY
                        PayType.Salary -> PayTypeModel.SALARY
                        PayType.Other -> PayTypeModel.OTHER
                        PayType.Unspecified -> PayTypeModel.UNSPECIFIED
                    }

                    val tst = when (blockTimeSheetType) {
                        TimesheetType.Paper -> TimesheetTypeModel.PAPER
                        TimesheetType.Online -> TimesheetTypeModel.ONLINE
                        TimesheetType.Unspecified -> null
                    }

                    // A state is sent only for government benefits; for employed pay types it is
                    // null even if one was picked earlier.
                    val state = if (selectionPayType == PayType.GovtBenefits) {
                        selectionUnEmploymentState
                    } else {
                        null
                    }

                    val payDataModel =
                        PayTypeDataModel(
                            pt,
                            ct,
                            tst,
                            state
                        )

                    postPayType(payDataModel, depositType, blockCommuteType, blockTimeSheetType)
                }

                is Try.Failure -> {
                    // The pay type is not posted and userModel is left unchanged on this path.
                    _loadingLiveData.setSingleEvent(false)
                    _eventsLiveData.setSingleEvent(SignUpPayCheckEventV2.Error(response.exception))
                }
            }
        }
    }

    private suspend fun postPayType(
        payTypeData: PayTypeDataModel,
        bankAccountType: String,
        blockCommuteType: CommuteType,
        blockTimeSheetType: TimesheetType
    ) {
        // Analytics are logged only on success. Loading is cleared before the outcome event is
        // emitted in both cases.
        val response = repository.postPayType(payTypeData)
        val event: SignUpPayCheckEventV2 = when (response) {
            is Try.Success -> {
                logChoices(bankAccountType)

                getSignUpPayCheckEvent(
                    bankAccountType,
                    blockCommuteType,
                    blockTimeSheetType
                )
            }
            is Try.Failure -> {
                SignUpPayCheckEventV2.Error(response.exception)
            }
        }
        _loadingLiveData.setSingleEvent(false)
        _eventsLiveData.setSingleEvent(event)
    }

    private fun getSignUpPayCheckEvent(
        bankAccountType: String,
        blockCommuteType: CommuteType,
        blockTimeSheetType: TimesheetType
    ): SignUpPayCheckEventV2 {
        // Savings is checked first, so a non-checking account yields UnSupportedBank for any pay
        // type, with the flag true unless the pay type is GovtBenefits. Otherwise the pay type
        // decides. Hourly with Paper and Home is unsupported by location, while Hourly with Paper
        // and Commute passes. Salary passes only with Commute, so Home, CommuteClient and
        // Unspecified are all unsupported by location. Other and Unspecified are always
        // unsupported.
        return when {
            bankAccountType == BANK_ACCOUNT_TYPE_SAVINGS -> {
                SignUpPayCheckEventV2.PostPayTypeSuccessUnSupportedBank(
                    selectionPayType != PayType.GovtBenefits
                )
            }
            else -> {
                when (selectionPayType) {
                    PayType.Hourly -> {
                        if (blockTimeSheetType == TimesheetType.Paper && blockCommuteType == CommuteType.Home) {
                            SignUpPayCheckEventV2.PostPayTypeSuccessCannotUseActiveHours(
                                AHSignupInfo.UnsupportedReason.UnsupportedLocation
                            )
                        } else {
                            SignUpPayCheckEventV2.PostPayTypeSuccessPayCheck
                        }
                    }
                    PayType.Marketplace -> {
                        SignUpPayCheckEventV2.PostPayTypeSuccessPayCheck
                    }
                    PayType.Salary -> {
                        if (blockCommuteType == CommuteType.Commute) {
                            SignUpPayCheckEventV2.PostPayTypeSuccessPayCheck
                        } else {
                            SignUpPayCheckEventV2.PostPayTypeSuccessCannotUseActiveHours(
                                AHSignupInfo.UnsupportedReason.UnsupportedLocation
                            )
                        }
                    }
                    PayType.GovtBenefits -> {
                        SignUpPayCheckEventV2.PostPayTypeSuccessPayCheck
                    }
                    PayType.Other -> {
                        SignUpPayCheckEventV2.PostPayTypeSuccessCannotUseActiveHours(
                            AHSignupInfo.UnsupportedReason.UnsupportedPayType
                        )
                    }
                    PayType.Unspecified -> {
                        SignUpPayCheckEventV2.PostPayTypeSuccessCannotUseActiveHours(
                            AHSignupInfo.UnsupportedReason.Misc
                        )
                    }
                }
            }
        }
    }

    private fun logChoices(accountType: String) {
        // These are the raw stored selections, not the blanked values sent to the repository, so a
        // hidden leftover commute or timesheet choice is still logged. didChangePrimaryPaySource
        // is true only for GovtBenefits with a Checking deposit.
        val isUnemploymentPaymentMethod = selectionPayType == PayType.GovtBenefits
        val isEmployed = selectionPayType != PayType.GovtBenefits
        val isDEBITCardChoose =
            isUnemploymentPaymentMethod && selectionDepositType == Checking

        AHTracking.logEventToSegmentAndLogEntries(
            event = AnalyticsEvent.UserSubmittedPayInformation,

            parameters = PayTimeFinishedParameters(
                payType = selectionPayType.toString(),
                timeSheetType = selectionTimeSheetType.toString(),
                commuteType = selectionCommuteType.toString(),
                primaryPaySource = if (isEmployed) {
                    PrimaryPaySource.Employment
                } else {
                    PrimaryPaySource.Unemployment
                },
                didChangePrimaryPaySource = isDEBITCardChoose,

                usState = selectionUnEmploymentState,

                paymentType = PAYMENT_TYPE_BANK_DEPOSIT,
                accountType = accountType
            )
        )
    }

    /**
     * The first six strings are SavedStateHandle keys, so renaming one loses that restored
     * selection. The last three are the account and payment values sent to the repository and
     * analytics.
     */
    companion object {
        private const val SELECTED_EMPLOYMENT_STATUS = "SELECTED_EMPLOYMENT_STATUS"
        private const val SELECTED_PAY_TYPE = "SELECTED_PAY_TYPE"
        private const val SELECTED_TIME_SHEET_TYPE = "SELECTED_TIME_SHEET_TYPE"
        private const val SELECTED_COMMUTE_TYPE = "SELECTED_COMMUTE_TYPE"
        private const val SELECTED_DEPOSIT_TYPE = "SELECTED_DEPOSIT_TYPE"
        private const val SELECTED_UNEMPLOYMENT_STATE = "SELECTED_UNEMPLOYMENT_STATE"
        private const val BANK_ACCOUNT_TYPE_CHECKING = "Checking"
        private const val BANK_ACCOUNT_TYPE_SAVINGS = "Savings"
        private const val PAYMENT_TYPE_BANK_DEPOSIT = "BankDeposit"
    }
}
