/*
 * Builds the co-branded benefits screen state from promo and referral data, starting at Loading
 * and ending at Data or Error. Only the first init call starts work: it launches a coroutine that
 * fetches the eligible promo, then the user's referral state. It then turns the partnership
 * sections into a logo, title, description and benefit list. Text from the sections has the user's
 * first name and employer name substituted from prefs.
 */
package com.ralvorio.referrals.cobrandedbenefits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.referral.model.partnernship.PartnershipSectionId
import com.ralvorio.configvars.referral.model.partnernship.PartnershipSectionItemId
import com.ralvorio.configvars.referral.model.partnernship.PartnershipSectionItemStatusType
import com.ralvorio.core.Result
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserReferralStateModel
import com.ralvorio.data.home.model.RewardStep
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CoBrandedBenefitsViewModel(
    private val userPrefs: UserModelPrefs,
    private val eligiblePromoDataUseCase: GetEligiblePromoDataUseCase,
    private val homeRepository: HomeRepository,
    private val logger: LoggerManager
) : ViewModel() {

    private val viewState: MutableStateFlow<CoBrandedBenefitsViewState> =
        MutableStateFlow(CoBrandedBenefitsViewState.Loading)

    val state: MutableStateFlow<CoBrandedBenefitsViewState> = viewState

    /**
     * Set by the first init call so later calls return without launching another load.
     */
    private val started = AtomicBoolean(false)

    // Status type shown for a benefit, keyed by the user's current reward step
    private val statusByRewardStep = mapOf(
        RewardStep.RewardGranted::class to PartnershipSectionItemStatusType.Redeemed,
        RewardStep.EligibleForReward::class to PartnershipSectionItemStatusType.Eligible,
        RewardStep.ReferralAttributed::class to PartnershipSectionItemStatusType.Default,
        null to PartnershipSectionItemStatusType.Default
    )

    fun init() {
        // getAndSet returns the previous value, so only the first caller sees false and continues.
        if (started.getAndSet(true)) return
        viewModelScope.launch {
            val eligiblePromo = eligiblePromoDataUseCase.execute()
            val partnership = eligiblePromo?.partnership
            val campaignName = eligiblePromo?.campaign?.name

            // The promo is awaited before this call. A repository failure or a null partnership
            // both end in Error.
            val getRefereeStateResult = homeRepository.getUserReferralStateModel()
            when (getRefereeStateResult) {
                is Result.Success -> {
                    val referralState = getRefereeStateResult.data

                    if (partnership == null) {
                        emitError()
                        return@launch
                    }

                    // A missing section yields an empty string rather than an error, so Data can
                    // carry blank fields.
                    val logoUrl = partnership.sections
                        .firstOrNull { it.id == PartnershipSectionId.Brand }
                        ?.imageSource?.value ?: ""

                    val title = partnership.sections
                        .firstOrNull { it.id == PartnershipSectionId.Header }
                        ?.text?.fillPlaceholders() ?: ""

                    val description = partnership.sections
                        .firstOrNull { it.id == PartnershipSectionId.SubHeader }
                        ?.text?.fillPlaceholders() ?: ""

                    // True when the referral state lists any incentive; it gates only the
                    // TysBenefit item.
                    val hasTys = referralState.incentivesInformation.isNotEmpty()

                    // The when below has no else branch, so every item id must appear in it, and
                    // adding an id means deciding here whether it is shown.
                    val benefits = partnership.sections
                        .firstOrNull { it.id == PartnershipSectionId.Benefits }
                        ?.items
                        ?.filter { benefit ->
                            when (benefit.id) {
                                PartnershipSectionItemId.FirstLsFreeBenefit -> true
                                PartnershipSectionItemId.TysBenefit -> hasTys
                                PartnershipSectionItemId.LsFeeDiscountBenefit -> true
                            }
                        }
                        ?.mapNotNull { benefit ->
                            val statusByCampaign = benefit.status
                            // Chooses the incentive for this promo's campaign by name; when none
                            // matches, rewardStep is null and the lookup below maps it to Default.
                            val campaign = referralState.incentivesInformation
                                .firstOrNull { it.campaignName == campaignName }
                            val rewardStep = campaign?.rewardStep
                            // A status matching the reward step wins; otherwise the default one
                            val statusForCampaign = statusByCampaign
                                .firstOrNull { status ->
                                    status.type == statusByRewardStep[rewardStep?.let { it::class }]
                                }
                                ?: statusByCampaign.firstOrNull { it.type == PartnershipSectionItemStatusType.Default }

                            // A benefit with neither a matching nor a Default status is dropped
                            // from the list rather than failing the screen.
                            val statusItem = statusForCampaign ?: return@mapNotNull null

                            Benefit(statusItem.text.fillPlaceholders(), statusItem.imageSource.value)
                        }
                        ?: emptyList()

                    viewState.value = CoBrandedBenefitsViewState.Data(
                        logoUrl,
                        title,
                        description,
                        benefits
                    )
                }
                is Result.Failure -> emitError()
            }
        }
    }

    /**
     * Logs before switching to Error; used both for a failed repository call and for missing
     * partnership data.
     */
    private fun emitError() {
        logger.logErrorEvent("Co-branded - Partnership data not available", emptyMap())
        viewState.value = CoBrandedBenefitsViewState.Error
    }

    private fun String.fillPlaceholders(): String {
        // The dollar signs are escaped, so the literal text ${FIRST_NAME_VARIABLE} and
        // ${EMPLOYER_NAME_VARIABLE} is replaced, not Kotlin templates.
        return this.replace("\${FIRST_NAME_VARIABLE}", userPrefs.firstName).replace("\${EMPLOYER_NAME_VARIABLE}", userPrefs.employerName)
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
