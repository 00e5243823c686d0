/*
 * Loads the card account and the linked bank at the same time when the view model is created. If
 * both loads succeed and the bank label, amount and date are all non-empty, it stores a summary of
 * the pending payment in the screen state. One-off signals such as loading and turned-off go
 * through the event LiveData, while modal flags and the upcoming details live in the state, which
 * is always updated by copying. Turning autopay off sends one settings update, and on success
 * hands the stored upcoming details to the event. The companion maps domain terms-of-service
 * values to network values.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.autopay.manage.oldterms.ManageAutoPayEvent
import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.card.screens.autopay.manage.oldterms.states.ManageAutoPayState
import com.ralvorio.card.tracker.ManageAutoPayTracker
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.CardTermsOfService
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.AutoPaymentFromLbaDetailsModel
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.formatPaymentDate
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class ManageAutoPayViewModel(
  private val settingsRepo: SettingsRepository,
  private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
  private val homeRepository: HomeRepository,
  internal val tracker: ManageAutoPayTracker
) : ViewModel() {

  internal val _event = MutableLiveData<SingleEvent<ManageAutoPayEvent>>()
  val event: LiveData<SingleEvent<ManageAutoPayEvent>> = _event

  /**
   * Starts from the default state and, within this class, is only replaced by copies of itself, so
   * the value stays non-null and each ?.copy call takes effect.
   */
  internal val _manageAutoPayState = MutableLiveData(ManageAutoPayState())

  /**
   * The load is launched before the plain screen event is tracked; a second screen event with
   * properties follows only if both loads succeed.
   */
  init {
    fetchAutoPayUpcomingPaymentDetails()
    tracker.tracker.trackScreen("Ralvorio Card Auto Pay Management Page")
  }

  private fun fetchAutoPayUpcomingPaymentDetails() {
    viewModelScope.launch {
      _event.setSingleEvent(ManageAutoPayEvent.ShowLoading)

      // Both loads run at the same time in viewModelScope; the account is refreshed with
      // invalidateCache = true before its model is read.
      val ralvorioAccountDetailsPromise = async {
        ralvorioAccountApiDataSource.refreshRalvorioAccount(invalidateCache = true)
        ralvorioAccountApiDataSource.getRalvorioAccountModel()
      }
      val userBankModelDetailsPromise = async { homeRepository.getUserBankModel() }

      // Any result that is not Success becomes null through the safe cast, so a failure in either
      // load skips both tracking and the state update, and no error is shown.
      val ralvorioAccountModel =
        (ralvorioAccountDetailsPromise.await() as? Result.Success<RalvorioAccountApiModel>)?.data

      val userBankModel =
        (userBankModelDetailsPromise.await() as? Result.Success<UserBankModel>)?.data

      // Loading is hidden once both awaits finish, whatever their outcome.
      _event.setSingleEvent(ManageAutoPayEvent.HideLoading)

      if (ralvorioAccountModel != null && userBankModel != null) {
        val bankDetails = bankDetails(userBankModel)
        val paymentAmount = ralvorioAccountModel.autoPaymentFromLbaDetailsModel.paymentAmount()
        val scheduledDate = ralvorioAccountModel.autoPaymentFromLbaDetailsModel.scheduledDate()
        // All three parts must be non-empty; with bank "First Bank *1234", an amount and a date,
        // the payment counts as pending, but a null autopay model gives an empty amount and false.
        val isLBAAutopaymentPending =
          bankDetails.isNotEmpty() && paymentAmount.isNotEmpty() && scheduledDate.isNotEmpty()

        tracker.tracker.trackScreen(
          screenName = "Ralvorio Card Auto Pay Management Page",
          properties = mapOf(
            "AutopayValue" to true,
            "isLBAAutopaymentPending" to isLBAAutopaymentPending
          )
        )

        if (isLBAAutopaymentPending) {
          val upcomingPaymentDetails = AutoPayUpcomingPaymentDetailsState(
            bankDetails,
            paymentAmount,
            scheduledDate
          )

          // Only the upcoming details change; the modal flags keep their current values.
          _manageAutoPayState.value =
            _manageAutoPayState.value?.copy(upcomingPaymentDetails = upcomingPaymentDetails)
        }
      }
    }
  }

  @Suppress("UnsafeCallOnNullableType")
  fun onAutoPayTurnedOff() {
    viewModelScope.launch {
      _event.setSingleEvent(ManageAutoPayEvent.ShowLoading)

      // Both autopay sources are switched off together in a single request.
      val request: UpdateCardUserSettingsRequestV2 = UpdateCardUserSettingsRequestV2(
        null,
        nullableUserSettings = NullableUserSettingsV2(
          autoPayFromSecuredAccount = false,
          autoPayFromLba = false
        )
      )

      // On success the event carries the details captured at load time, which are null when no
      // pending payment was found.
      settingsRepo.updateSettingsV2(request).also {
        when (it) {
          is Try.Success -> _event.setSingleEvent(
            ManageAutoPayEvent.AutoPayTurnedOff(_manageAutoPayState.value?.upcomingPaymentDetails)
          )
          is Try.Failure -> {
            _event.setSingleEvent(ManageAutoPayEvent.HideLoading)
            // Closing the confirmation modal and opening the error modal happen in one copy, so
            // the two flags change together.
            _manageAutoPayState.value = _manageAutoPayState.value?.copy(
              isAutoPayConfirmationModalVisible = false,
              isAutoPayErrorModalVisible = true
            )
          }
        }
      }
    }
  }

  /**
   * Only hides the confirmation modal; no request is sent.
   */
  fun onDismissAutoPayConfirmationModal() {
    _manageAutoPayState.value =
      _manageAutoPayState.value?.copy(isAutoPayConfirmationModalVisible = false)
  }

  /**
   * Bank name "First Bank" with last four "1234" gives "First Bank *1234"; if either is empty the
   * result is empty, which makes the pending check fail.
   */
  private fun bankDetails(user: UserBankModel): String {
    return if (user.bankName.isNotEmpty() && user.displayBankAccountLastFour.isNotEmpty())
      "${user.bankName} *${user.displayBankAccountLastFour}"
    else ""
  }

  // Empty when no autopayment is scheduled, which makes isLBAAutopaymentPending false.
  private fun AutoPaymentFromLbaDetailsModel?.paymentAmount(): String = this?.amount?.formatMoney() ?: ""

  /**
   * The receiver may be null; the result is only checked for emptiness by the pending check.
   */
  private fun AutoPaymentFromLbaDetailsModel?.scheduledDate(): String = formatPaymentDate()

  interface Factory {
    fun create(): ManageAutoPayViewModel
    fun dispatch(key: Int, vararg args: Any?): Any?
  }

  companion object {
    // Maps the domain terms of service to their network counterparts.
    @JvmStatic
    fun mapDomainTermsOfServiceList(
      termsOfServiceList: List<CardTermsOfService>?
    ): List<com.ralvorio.network.card.model.CardTermsOfService>? {
      // Null input returns null; otherwise each element maps to exactly one network value, keeping
      // order and size. The when has no else branch, so a new domain value will not compile until
      // a branch is added here.
      return termsOfServiceList?.map {
        when (it) {
          CardTermsOfService.AgreementandAuthorization ->
            com.ralvorio.network.card.model.CardTermsOfService.AGREEMENTANDAUTHORIZATION
          CardTermsOfService.AutoPay ->
            com.ralvorio.network.card.model.CardTermsOfService.AUTOPAY
          CardTermsOfService.CardholderandSecurity ->
            com.ralvorio.network.card.model.CardTermsOfService.CARDHOLDERANDSECURITY
          CardTermsOfService.ElectronicCommunicationsConsent ->
            com.ralvorio.network.card.model.CardTermsOfService.ELECTRONICCOMMUNICATIONSCONSENT
          CardTermsOfService.PreauthorizedEtfAuthorization ->
            com.ralvorio.network.card.model.CardTermsOfService.PREAUTHORIZEDETFAUTHORIZATION
          CardTermsOfService.EvolvePrivacyPolicy ->
            com.ralvorio.network.card.model.CardTermsOfService.EVOLVEPRIVACYPOLICY
          CardTermsOfService.RalvorioPrivacyPolicy ->
            com.ralvorio.network.card.model.CardTermsOfService.EARNINPRIVACYPOLICY
          CardTermsOfService.UnifiedAutoPay ->
            com.ralvorio.network.card.model.CardTermsOfService.UNIFIEDAUTOPAY
        }
      }
    }
  }
}
