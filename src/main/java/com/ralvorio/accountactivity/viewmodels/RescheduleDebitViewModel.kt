/*
 * Shows the amount and bank details of a recovery debit and lets the user ask the API to attempt
 * it again. On creation, one coroutine reads the finance, bank and home state models from the
 * repository and publishes a single SchedulePaymentState. rescheduleDebit later calls the API and
 * reports the outcome as an event. The two LiveData streams are set independently, so a reschedule
 * can be triggered before the state has been published.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.accountactivity.screens.home.RescheduleDebitEvent
import com.ralvorio.accountactivity.screens.home.SchedulePaymentState
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.data.home.model.isCashOutLinkCompleted
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class RescheduleDebitViewModel(
  private val nativeApi: NativeApi,
  private val homeApiDataSource: HomeRepository,
  internal val trackingManager: TrackingManager,
  private val cashOutLinkConfigVars: CashOutLinkConfigVars
) : ViewModel() {
  interface Factory {
    fun create(): RescheduleDebitViewModel
  }

  /**
   * Carries the outcome of each rescheduleDebit call, exposed read-only through events.
   */
  private val mutableEvents = MutableLiveData<SingleEvent<RescheduleDebitEvent>>()
  val events: LiveData<SingleEvent<RescheduleDebitEvent>> = mutableEvents

  private val mutableSchedulePaymentState = MutableLiveData<SchedulePaymentState>()
  val schedulePaymentState: LiveData<SchedulePaymentState> = mutableSchedulePaymentState

  init {
    viewModelScope.launch {
      // A failed lookup yields null instead of an error, so the state below is still published
      // using fallback values.
      val userFinance = (homeApiDataSource.getUserFinanceModel() as? Result.Success)?.data
      val userBankModel = (homeApiDataSource.getUserBankModel() as? Result.Success)?.data
      val homeStateModel = (homeApiDataSource.getHomeStateModel() as? Result.Success)?.data

      // Missing home state or funnel summaries count as not having completed cash-out link.
      val isUserOnCashOutLinkExperiment =
        homeStateModel?.productEnrollment?.funnelSummaries?.isCashOutLinkCompleted() ?: false
      // Only users who completed cash-out link get the override copy; everyone else gets null.
      val cashOutLinkMessage = when (isUserOnCashOutLinkExperiment) {
        true -> cashOutLinkConfigVars.copyText27
        false -> null
      }

      // A missing finance model formats as zero cents, while the bank name and last four digits
      // stay null.
      mutableSchedulePaymentState.value = SchedulePaymentState(
        amount = Cents(userFinance?.recoveryAmountInCents ?: 0L).formatMoney(),
        bank = userBankModel?.bankName,
        lastFour = userBankModel?.bankAccountLastFour,
        messageOverride = cashOutLinkMessage
      )
    }
  }

  /**
   * Each call launches its own request in viewModelScope, so it is cancelled if the ViewModel is
   * cleared.
   */
  fun rescheduleDebit() {
    viewModelScope.launch {
      val data = nativeApi.makeRecoveryAttempt()
      when (data) {
        is ApiResponse.Success -> {
          mutableEvents.setSingleEventValue(RescheduleDebitEvent.RescheduleDebitSuccessful)
        }
        is ApiResponse.Error -> {
          // The error is handed to the screen inside the event before it is logged.
          mutableEvents.setSingleEventValue(
            RescheduleDebitEvent.RescheduleDebitNotSuccessful(data.error)
          )
          // The same error is also sent to the remote logger with a fixed context message.
          LoggerManagers.getManager().logErrorWithCauseTo(
            data.error,
            "rescheduleDebit - makeRecoveryAttempt On Error",
            LoggerType.REMOTE
          )
        }
      }
    }
  }
}
