/*
 * Builds the view state for a manual early-repayment screen and sends the repayment request. Five
 * sources are merged into one state: cash-out eligibility, finance data, account activity, the
 * status of this screen's own request, and a modal-dismissed flag. They are checked in a fixed
 * order, and the first blocking case decides the result. `postManualRestore` writes
 * `requestStatus`, which re-enters the combine and switches the screen between Info, Loading and
 * Success. Each emitted state is copied into the `SavedStateHandle` and replayed first when
 * `state` is collected again.
 */
package com.ralvorio.manualrestore.payearly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityRepaymentDetails
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.manualrestore.payearly.data.ManualRestoreInfoState
import com.ralvorio.manualrestore.payearly.data.ManualRestoreViewState
import com.ralvorio.manualrestore.payearly.data.RepaymentBankData
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.properties.Delegates

class ManualRestoreViewModel @AssistedInject constructor(
  private val cashoutApi: CashoutApi,
  private val homeDataSource: HomeDataSource,
  private val accountActivity: FlowDataSource<Nothing?, DomainRalvorioAccountActivityStreamAndBalanceResponse>,
  val trackingManager: TrackingManager,
  @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
  /**
   * Holds the data of the most recent Info state; it is written only while `flow` is collected
   * through `state`. It stays null until an Info state is emitted, and it is read for analytics
   * after a successful request.
   */
  var repaymentData: ManualRestoreInfoState? = null
  /**
   * Starts as Initial; `postManualRestore` moves it to Loading and then to Failure or Success. The
   * combine maps Initial and Failure to Info, Success to Success, and Loading to the Loading
   * screen.
   */
  private val requestStatus = MutableStateFlow<Loadable<Unit>>(Loadable.Initial())
  /**
   * Public and writable by the screen; while true it hides the request-error flag in Info data.
   */
  val isModalDismissed = MutableStateFlow(false)
  /**
   * The order of checks matters: a missing or errored cash-out state wins over everything else,
   * then finance state, then account activity, then request status.
   */
  private val flow: Flow<ManualRestoreViewState> = combine(
    homeDataSource.cashoutState,
    homeDataSource.financeState,
    accountActivity.state,
    requestStatus,
    isModalDismissed,
  ) { cashoutUserState, financeUserState, accountActivityResponse, requestState, isDismissed ->
    when (cashoutUserState) {
      is UserCashOutState.Data -> {
        // Eligible cash-out data does not return here, so evaluation continues to the finance
        // checks.
        if (!cashoutUserState.data.eligibleForManualRestore) {
          return@combine ManualRestoreViewState.Ineligible
        }
      }
      UserCashOutState.Loading -> return@combine ManualRestoreViewState.Loading
      is UserCashOutState.Error -> return@combine ManualRestoreViewState.Ineligible
      // No cash-out state yet: still loading.
      null -> return@combine ManualRestoreViewState.Loading
    }
    when (financeUserState) {
      is UserFinanceState.Data -> {
        // A missing receive date becomes epoch second 0, which later formats as
        // 1969-12-31T16:00-08:00 in the Los Angeles zone.
        val receiveDate = financeUserState.data.receiveDate ?: 0L
        // The account-activity state is matched against both `Loadable` and `Result` subtypes, so
        // its type must cover both families.
        when (accountActivityResponse) {
          is Result.Failure -> return@combine ManualRestoreViewState.Ineligible
          is Loadable.Initial -> return@combine ManualRestoreViewState.Loading
          is Loadable.Loading -> return@combine ManualRestoreViewState.Loading
          is Result.Success ->
            when (val repaymentDetails = accountActivityResponse.data.balances?.repaymentDetails) {
              // Without repayment details the user is treated as ineligible, even when the
              // cash-out state says otherwise.
              null -> return@combine ManualRestoreViewState.Ineligible
              else ->
                when (requestState) {
                  is Loadable.Initial ->
                    return@combine ManualRestoreViewState.Info(
                      getDataState(
                        receiveDate,
                        repaymentDetails,
                        false,
                        isDismissed,
                      ),
                    )
                  is Result.Success ->
                    return@combine ManualRestoreViewState.Success(
                      getDataState(
                        receiveDate,
                        repaymentDetails,
                        false,
                        isDismissed,
                      ),
                    )
                  is Loadable.Loading -> return@combine ManualRestoreViewState.Loading
                  is Result.Failure ->
                    return@combine ManualRestoreViewState.Info(
                      getDataState(
                        receiveDate,
                        repaymentDetails,
                        isRequestError = true,
                        isDismissed,
                      ),
                    )
                }
            }
        }
      }
      is UserFinanceState.Error -> return@combine ManualRestoreViewState.Ineligible
      // A null finance state means nothing has loaded yet, the same as the Loading case.
      UserFinanceState.Loading, null -> return@combine ManualRestoreViewState.Loading
    }
  }
    .distinctUntilChanged()
    .onEach { if (it is ManualRestoreViewState.Info) repaymentData = it.data }

  // Mirrors the latest view state into the saved state handle so it survives process death
  private var savedState: ManualRestoreViewState? by Delegates.observable(
    savedStateHandle.get<ManualRestoreViewState>(SAVED_STATE_KEY),
  ) { _, _, newValue ->
    savedStateHandle[SAVED_STATE_KEY] = newValue
  }

  /**
   * `onStart` emits the saved state before upstream produces anything, so a restored screen
   * renders at once; each later state overwrites the saved copy.
   */
  val state: Flow<ManualRestoreViewState> =
    flow
      .distinctUntilChanged()
      .onEach { savedState = it }
      .onStart { savedState?.let { emit(it) } }

  /**
   * Only Info states pass through, and each is reduced to its data.
   */
  val infoState = state.filterIsInstance<ManualRestoreViewState.Info>().map { it.data }
  val successState = state.filterIsInstance<ManualRestoreViewState.Success>().map { it.data }

  fun postManualRestore() {
    trackingManager.trackEvent(
      event = AnalyticsEvent.UserInteractedWithElement.value,
      properties =
        mapOf(
          "screenName" to "RepaymentDetails",
          "elementName" to "Make payment",
        ),
    )
    // Loading is set before the call, so the combine shows the Loading screen while the request is
    // in flight.
    viewModelScope.launch {
      requestStatus.value = Loadable.Loading()
      // Reset here so that a new failure shows its error even if an earlier error modal was
      // dismissed.
      isModalDismissed.value = false
      when (val response = cashoutApi.manualRestore()) {
        is ApiResponse.Error -> {
          requestStatus.value = Result.Failure(response.error)
        }
        is ApiResponse.Success -> {
          // Values come from `repaymentData` and are null if no Info state was ever collected; in
          // that case the bank count falls back to 0 and the bank names to "".
          trackingManager.trackEvent(
            event = AnalyticsEvent.UserPerformedEarlyRestore.value,
            properties =
              mapOf(
                "repaymentAmount" to repaymentData?.totalRepaymentAmount,
                "repaymentDate" to repaymentData?.isoRepaymentPostDate,
                "daysBeforeRepaymentDate" to repaymentData?.daysBetween,
                "numberOfBanks" to (repaymentData?.repaymentBankDetails?.size ?: 0),
                "bankNames" to (repaymentData?.repaymentBankDetails?.map { it.bankName }?.toString() ?: ""),
              ),
          )
          requestStatus.value = Result.Success(Unit)
        }
      }
    }
  }

  /**
   * Refreshes the home and account-activity sources in two concurrent child coroutines; new values
   * reach the view through the combined flow.
   */
  fun refresh() {
    viewModelScope.launch {
      launch {
        homeDataSource.refreshHomeState(
          userCashOutState = true,
          invalidateCache = false,
        )
      }
      launch { accountActivity.refresh() }
    }
  }

  private fun getDataState(
    receiveDate: Long,
    repaymentDetails: DomainRalvorioAccountActivityRepaymentDetails,
    isRequestError: Boolean,
    isModalDismissed: Boolean,
  ): ManualRestoreInfoState {
    // A fixed zone is used, so dates do not depend on the device's time zone.
    val zoneId = ZoneId.of("America/Los_Angeles")
    val currentDate =
      ZonedDateTime.ofInstant(
        Instant.ofEpochSecond(
          receiveDate,
        ),
        zoneId,
      )
    // `toDays` truncates to whole 24-hour periods: a due date 36 hours after the receive date
    // gives 1. A due date before it gives a negative count, and a missing due date gives -1.
    val daysBetween =
      repaymentDetails.paymentDueDate?.let {
        Duration.between(currentDate, it).toDays()
      } ?: -1L

    // The receive date supplies both the month-day text and the ISO post date. The month-day text
    // falls back to "" when formatting returns null.
    return ManualRestoreInfoState(
      DateUtils.safeFormatMonthDay(currentDate) ?: "",
      isoRepaymentPostDate = currentDate.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
      daysBetween = daysBetween,
      totalRepaymentAmount = repaymentDetails.amount.formatMoney(),
      repaymentBankDetails =
        listOf(
          RepaymentBankData(
            bankName = repaymentDetails.bankName,
            bankLastFour = "*" + repaymentDetails.bankAccountLast4,
            repaymentAmount = repaymentDetails.amount.formatMoney(),
          ),
        ),
      isRequestError && !isModalDismissed,
    )
  }

  companion object {
    /**
     * Key under which the last view state is stored in the `SavedStateHandle`.
     */
    private const val SAVED_STATE_KEY = "ManualRestoreViewModel_saved_state_key"
  }

  @AssistedFactory
  fun interface Factory {
    /**
     * The `SavedStateHandle` is supplied when the ViewModel is created, while the other
     * dependencies are injected.
     */
    fun create(savedStateHandle: SavedStateHandle): ManualRestoreViewModel
  }
}
