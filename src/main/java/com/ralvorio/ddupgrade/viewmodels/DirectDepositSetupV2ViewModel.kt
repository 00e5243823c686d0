/*
 * Backs a direct deposit setup screen by building one cached screen state (formatted account
 * number, routing number, button text, subtitle and two visibility values) and by emitting
 * one-shot events for loading, the emailed deposit form, network errors and the payroll provider
 * introduction screen. The state lives in a CachedState backed by the SavedStateHandle under the
 * key "state". Construction picks the state source: non-blank numbers passed in are used directly;
 * otherwise an express user is fetched in a coroutine. Each path emits ShowLoading first and
 * DismissLoading once the state is set.
 */
package com.ralvorio.ddupgrade.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.sources.sharedprefs.RalvorioExpressSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository
import com.ralvorio.ddupgrade.directdeposit.DirectDepositSetupState
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV2Event
import com.ralvorio.ddupgrade.repositories.RalvorioExpressRepository
import com.ralvorio.network.express.model.EnrollmentStatusResponse
import com.ralvorio.ddupgrade.R
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.StyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The four assisted values come from the caller at creation time, and the rest are injected. A
 * blank account or routing number makes init fetch the numbers instead, and a true formOverride
 * makes the payroll provider UI GONE whatever the stored status says.
 */
internal class DirectDepositSetupV2ViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted private val accountNumber: String,
    @Assisted private val routingNumber: String,
    @Assisted private val formOverride: Boolean,
    private val repository: RalvorioExpressRepository,
    private val payrollProviderRepository: PayrollProviderRepository,
    private val userModelPrefs: UserModelPrefs,
    private val expressPrefs: RalvorioExpressSharedPrefs
) : ViewModel() {

    /**
     * Dagger generates this factory; callers pass the runtime values here because they cannot be
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            accountNumber: String,
            routingNumber: String,
            formOverride: Boolean
        ): DirectDepositSetupV2ViewModel
    }

    /**
     * Every emission is wrapped in SingleEvent through setSingleEvent, so observers receive the
     * events one by one rather than a persistent value.
     */
    private val _directDepositSetupEvent = MutableLiveData<SingleEvent<DirectDepositSetupV2Event>>()
    val directDepositSetupEvent: LiveData<SingleEvent<DirectDepositSetupV2Event>> = _directDepositSetupEvent

    /**
     * Until init or the fetch assigns a value, observers see the saved value or this default:
     * empty strings, EMPTY texts and two zeros.
     */
    private val _directDepositSetupState = CachedState<DirectDepositSetupState>(
        savedStateHandle = savedStateHandle,
        key = "state",
        default = DirectDepositSetupState("", "", IStyleableText.EMPTY, IStyleableText.EMPTY, 0, 0)
    )
    val directDepositSetupState = _directDepositSetupState.asLiveData()

    init {
        _directDepositSetupEvent.setSingleEvent(DirectDepositSetupV2Event.ShowLoading)
        when {
            // This means that we have an account and routing number, so override existing data
            accountNumber.isNotBlank() && routingNumber.isNotBlank() -> {
                _directDepositSetupState.value = DirectDepositSetupState(
                    accountNumber = formatAccountNumber(accountNumber),
                    routingNumber = routingNumber,
                    formButtonBody = StyleableText
                        .Builder(R.string.update_direct_deposit_max_increase)
                        .build(),
                    subtitle = StyleableText.Builder(R.string.setup_direct_deposit).build(),
                    isAfterSwitchFailure = shouldHidePayrollProviderUi()
                )
                // Loading ends here; without the numbers, the coroutine below sends its own
                // DismissLoading after the state is set.
                _directDepositSetupEvent.setSingleEvent(DirectDepositSetupV2Event.DismissLoading)
            }
            // This means we're waiting on the API to load the current DD set-up
            else -> {
                viewModelScope.launch {
                    // The deferred is awaited at once, so the user lookup finishes before the
                    // status checks below run.
                    val expressUser = async {
                        val uId = userModelPrefs.getUserId()
                        // getOrNull turns a failed lookup into null, so a network failure is
                        // handled like a user with no routing data.
                        repository.getExpressUser(uId).getOrNull()
                    }.await()
                    // Branch order matters: a Complete status wins even when expressUser is null.
                    // In that case both numbers fall back to "" through orEmpty, and
                    // formatAccountNumber keeps the account number "".
                    when {
                        expressPrefs.getUserStatus() == EnrollmentStatusResponse.Status.Complete.value -> {
                            // Only this branch passes a sixth argument, View.GONE. The other
                            // branches leave it unset and use different button and subtitle
                            // strings.
                            _directDepositSetupState.value = DirectDepositSetupState(
                                formatAccountNumber(expressUser?.routingInformation?.accountNumber.orEmpty()),
                                expressUser?.routingInformation?.routingNumber.orEmpty(),
                                StyleableText
                                    .Builder(R.string.update_direct_deposit)
                                    .build(),
                                StyleableText
                                    .Builder(R.string.enrollment_status_step_2)
                                    .build(),
                                shouldHidePayrollProviderUi(),
                                View.GONE
                            )
                        }
                        // Account number/routing number is not yet present
                        expressUser == null -> {
                            _directDepositSetupState.value = DirectDepositSetupState(
                                accountNumber = "",
                                routingNumber = "",
                                formButtonBody = StyleableText
                                    .Builder(R.string.update_direct_deposit_max_increase)
                                    .build(),
                                subtitle = StyleableText
                                    .Builder(R.string.setup_direct_deposit)
                                    .build(),
                                isAfterSwitchFailure = shouldHidePayrollProviderUi()
                            )
                        }
                        else -> {
                            _directDepositSetupState.value = DirectDepositSetupState(
                                formatAccountNumber(expressUser.routingInformation?.accountNumber.orEmpty()),
                                expressUser.routingInformation?.routingNumber.orEmpty(),
                                StyleableText
                                    .Builder(R.string.update_direct_deposit_max_increase)
                                    .build(),
                                StyleableText
                                    .Builder(R.string.setup_direct_deposit)
                                    .build(),
                                shouldHidePayrollProviderUi()
                            )
                        }
                    }
                    // Runs after whichever branch set the state, so the loading indicator closes
                    // only once real data or the empty fallback is in place.
                    _directDepositSetupEvent.setSingleEvent(
                        DirectDepositSetupV2Event.DismissLoading
                    )
                }
            }
        }
    }

    /**
     * Shows no loading indicator. A success emits the email returned for the deposit form, and a
     * failure forwards its exception. Any other result emits nothing.
     */
    fun onFormButtonClicked() {
        viewModelScope.launch {
            val uId = userModelPrefs.getUserId()
            val result = repository.getEmailDepositFormPdfV2(uId)
            if (result is Try.Success) {
                val event = DirectDepositSetupV2Event.EmailDepositFormPdfV2(mailTo = result.value.email)
                _directDepositSetupEvent.setSingleEvent(event)
            } else if (result is Try.Failure) {
                _directDepositSetupEvent.setSingleEvent(
                    DirectDepositSetupV2Event.NetworkError(result.exception)
                )
            }
        }
    }

    fun searchEmployers() {
        _directDepositSetupEvent.setSingleEvent(DirectDepositSetupV2Event.ShowLoading)
        viewModelScope.launch {
            val uId = userModelPrefs.getUserId()
            // Searches with the SWITCH constant and an empty query string, so the result depends
            // on the user id alone.
            val result = payrollProviderRepository.searchEmployer(uId, SWITCH, "")
            // Loading is dismissed before the result is inspected, so it closes on success and
            // failure alike.
            _directDepositSetupEvent.setSingleEvent(
                DirectDepositSetupV2Event.DismissLoading
            )
            if (result is Try.Success) {
                // Only the first provider is considered. A missing or empty list, a null score, a
                // low score and a failed call all open the introduction screen without employer
                // details.
                val providers = result.getOrNull()?.providers
                if (providers.isNullOrEmpty()) {
                    _directDepositSetupEvent.setSingleEvent(
                        DirectDepositSetupV2Event.GoToPayrollProviderIntroductionScreen()
                    )
                } else {
                    val provider = providers[0]
                    // The null check lets the comparison below use the score directly. A score
                    // equal to the floor counts as high confidence.
                    if (provider.confidenceScore == null) {
                        _directDepositSetupEvent.setSingleEvent(
                            DirectDepositSetupV2Event.GoToPayrollProviderIntroductionScreen()
                        )
                    } else if (provider.confidenceScore >= RalvorioExpressDataModel.employerHighConfidenceFloor) {
                        // Null provider fields become "", so the screen can receive a partly empty
                        // employer.
                        _directDepositSetupEvent.setSingleEvent(
                            DirectDepositSetupV2Event.GoToPayrollProviderIntroductionScreen(
                                providerType = provider.providerType?.value ?: "",
                                employerName = provider.name ?: "",
                                employerId = provider.id ?: ""
                            )
                        )
                    } else {
                        _directDepositSetupEvent.setSingleEvent(
                            DirectDepositSetupV2Event.GoToPayrollProviderIntroductionScreen()
                        )
                    }
                }
            } else if (result is Try.Failure) {
                _directDepositSetupEvent.setSingleEvent(
                    DirectDepositSetupV2Event.GoToPayrollProviderIntroductionScreen()
                )
            }
        }
    }

    /**
     * Returns a View visibility constant rather than a Boolean. For example, formOverride = false
     * with a stored status of "PayrollProviderSwitchFailed" gives View.GONE, and any other status
     * gives View.VISIBLE. The status is read from SharedPrefsRepositories, not from the injected
     * expressPrefs.
     */
    private fun shouldHidePayrollProviderUi(): Int {
        val ralvorioExpressPrefs = SharedPrefsRepositories.ralvorioExpressPrefs
        return if (formOverride || ralvorioExpressPrefs.getUserStatus().equals(PAYROLL_PROVIDER_SWITCH_FAILED))
            View.GONE
        else
            View.VISIBLE
    }

    /**
     * Digits are grouped in fours from the right with a space as separator; for example
     * "12345678" becomes "1234 5678" and "123456789" becomes "1 2345 6789". Leading zeros are kept,
     * any other value is returned as it is, and blank or null input returns an empty string.
     */
    private fun formatAccountNumber(acctNumber: String?): String {
        return if (acctNumber.isNullOrBlank()) {
            ""
        } else {
            // chunked groups from the left, so the string is reversed before and after chunking to
            // leave the short group at the front. A value with any non-digit, such as "12-34",
            // skips the grouping.
            return if (acctNumber.all { it.isDigit() }) acctNumber.reversed().chunked(4).joinToString(" ").reversed() else acctNumber
        }
    }

    /**
     * SWITCH is sent as the search type, and PAYROLL_PROVIDER_SWITCH_FAILED is matched exactly,
     * case included, against the stored user status.
     */
    companion object {
        private const val SWITCH = "SWITCH"
        private const val PAYROLL_PROVIDER_SWITCH_FAILED = "PayrollProviderSwitchFailed"
    }
}
