/*
 * Loads the manage-autopay screen state into the view model: it fetches the account model,
 * publishes the autopay flag and card terms, then fetches the bank model and ends loading. Each
 * step writes through viewModel._uiState.update, so later writes keep earlier fields. The
 * screen-view tracking call reports whether upcoming payment details could be built.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.card.screens.cardontheway.CardUpgradeFlowState
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.AutoPaymentFromLbaDetailsModel
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.home.data.levelup.upcomingrepayments.UpcomingRepaymentCardContentModel
import com.ralvorio.home.view.levelup.cardproviders.greeting.GreetingCardProvider
import com.ralvorio.network.directdeposit.DirectDepositExternalApiModule
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class InitializeScreenStateLoader(private val viewModel: NewTermsManageAutopayViewModel) { suspend fun loadScreenState(coroutineScope: CoroutineScope) {
    // Starts the account fetch in the caller's scope and awaits it at once, so nothing below runs
    // until the account result is in.
    val deferredRalvorioResult = coroutineScope.async { RalvorioAccountModelFetcher(viewModel).fetchRalvorioAccountModel() }
    val ralvorioResult: Any = deferredRalvorioResult.await()
    // Any result that is not Result.Success leaves the account model null, so isAutoPayOn falls
    // back to false and autoPayment stays null.
    val ralvorioAccountModel: RalvorioAccountApiModel? =
  if (ralvorioResult is Result.Success<*>)
   ralvorioResult.data as RalvorioAccountApiModel?
 else
  null
    val isAutoPayOn: Boolean = ralvorioAccountModel?.isAutoPayOn ?: false
    var autoPayment: AutoPaymentFromLbaDetailsModel? = null
    if (ralvorioAccountModel != null) {
      autoPayment = ralvorioAccountModel.autoPaymentFromLbaDetailsModel
    }
    val homeRepository: HomeRepository = viewModel.homeRepository
    val homeStateResult = GreetingCardProvider.getHomeStateModel(homeRepository)
    val newCardTerms: CardTermsExperience = CardUpgradeFlowState.toNewCardTermsExperienceOrDefault(homeStateResult)
    // Publishes the autopay flag and new card terms before the bank fetch, leaving isLoading as it
    // is; the bottom sheet state gets the same terms so both stay in step.
    viewModel._uiState.update { state ->
      state.copy(
        isAutoPayOn = isAutoPayOn,
        isAutoPayEnabled = isAutoPayOn,
        cardTermsExperience = newCardTerms,
        newTermsAutopayBottomSheetState = state.newTermsAutopayBottomSheetState.copy(cardTermsExperience = newCardTerms)
      )
    }
    val bankModelResult: Any = DirectDepositExternalApiModule.getUserBankModel(viewModel.homeRepository)
    val userBankModel: UserBankModel? =
  if (bankModelResult is Result.Success<*>)
   bankModelResult.data as UserBankModel?
 else
  null
    val bankName: String? = if (userBankModel != null) userBankModel.bankName else null
    // Both inputs are needed to build payment details; if either fetch failed or the account has
    // no auto payment, only the bank name is set.
    if (autoPayment != null && userBankModel != null) {
      val bankDetails: String = NewTermsManageAutopayViewModel.bankDetails(viewModel, userBankModel)
      val paymentAmount: String = PromotionUIEvent.paymentAmount(autoPayment)
      val scheduledDate: String = UpcomingRepaymentCardContentModel.scheduledDate(autoPayment)
      viewModel._uiState.update { state ->
        state.copy(
          isLoading = false,
          bankName = bankName,
          upcomingPaymentDetailsState = AutoPayUpcomingPaymentDetailsState(bankDetails, paymentAmount, scheduledDate)
        )
      }
      viewModel.trackingManager.manageAutopayTracker.trackViewedNewTermsManageAutopayScreen(true)
    } else {
      viewModel._uiState.update { state ->
        state.copy(
          isLoading = false,
          bankName = bankName
        )
      }
      viewModel.trackingManager.manageAutopayTracker.trackViewedNewTermsManageAutopayScreen(false)
    }
  }
}
