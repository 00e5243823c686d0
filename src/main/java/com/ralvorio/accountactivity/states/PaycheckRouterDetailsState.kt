/*
 * Holds two display values for an early-pay fee label, and its companion carries two static
 * helpers that do not touch those values. The first turns a network personal-details update
 * response into its domain counterpart by matching each status to the domain status of the same
 * name. The second builds a BankSettingsViewModel by passing its six dependencies through in the
 * order received. Neither helper keeps state, so they can be called in any order.
 */
package com.ralvorio.accountactivity.states

import androidx.lifecycle.SavedStateHandle
import com.landemex.features.bank.settings.BankSettingsViewModel
import com.landemex.repositories.bank.restores.RestoreInfoCollectionRepository
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.kyc.models.DomainUpdateRalvorioAccountPersonalDetailsResponse
import com.ralvorio.data.kyc.models.DomainUpdateRalvorioAccountPersonalDetailsStatus
import com.ralvorio.network.earninaccount.model.UpdateRalvorioAccountPersonalDetailsResponse
import com.ralvorio.network.earninaccount.model.UpdateRalvorioAccountPersonalDetailsStatus

data class PaycheckRouterDetailsState(
    val shouldShowEarlyPayFeeLabel: Boolean,
    val earlyPayFeeAmountCents: String,
) {
  companion object {
    /**
     * Lets Java callers invoke mapToModel as a static method on PaycheckRouterDetailsState instead
     * of through Companion.
     */
    @JvmStatic
    fun mapToModel(response: UpdateRalvorioAccountPersonalDetailsResponse) =
      DomainUpdateRalvorioAccountPersonalDetailsResponse(
        when (response.status) {
          // The when has no else branch, so it must cover every network status. A status added to
          // the network type needs its own domain branch here before this compiles. For example, a
          // KycSoftFail response becomes the domain KycSoftFail.
          UpdateRalvorioAccountPersonalDetailsStatus.Success ->
            DomainUpdateRalvorioAccountPersonalDetailsStatus.Success

          UpdateRalvorioAccountPersonalDetailsStatus.KycSoftFail ->
            DomainUpdateRalvorioAccountPersonalDetailsStatus.KycSoftFail

          UpdateRalvorioAccountPersonalDetailsStatus.KycHardFail ->
            DomainUpdateRalvorioAccountPersonalDetailsStatus.KycHardFail

          // ConflictWithAnotherAccount keeps its own domain case instead of being merged into a
          // failure, so callers can still tell it apart.
          UpdateRalvorioAccountPersonalDetailsStatus.ConflictWithAnotherAccount ->
            DomainUpdateRalvorioAccountPersonalDetailsStatus.ConflictWithAnotherAccount
        },
      )

    /** Creates a [BankSettingsViewModel] from its dependencies. */
    @JvmStatic
    fun newInstance(
      savedStateHandle: SavedStateHandle,
      bankLoginRepository: BankLoginRepository,
      restoreInfoCollectionRepository: RestoreInfoCollectionRepository,
      userModelPrefs: UserModelPrefs,
      authenticationConfigVars: AuthenticationConfigVars,
      getSignUpHasGrantedAccessUseCase: GetSignUpHasGrantedAccessUseCase,
    ): BankSettingsViewModel =
      BankSettingsViewModel(
        savedStateHandle,
        bankLoginRepository,
        restoreInfoCollectionRepository,
        userModelPrefs,
        authenticationConfigVars,
        getSignUpHasGrantedAccessUseCase,
      )
  }
}
