/*
 * Builds the pay period max screen model from the home state's pay period max limit. It sums the
 * earned base and extra amounts in cents and formats base, extra and total as zero-decimal dollar
 * strings. It then attaches the pay period text, the extra task rows and four fixed base-max
 * influence items. When the limit cannot be obtained, it returns null before calling any helper
 * use case. The influence summary titles and descriptions come from the remoteConfigStrings
 * property of the summary use case, each paired with a fixed design-system icon.
 */
package com.ralvorio.payperiodmax.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatWithDecimals
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.payperiodmax.PayPeriodMaxModel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceDriverItem
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxScreenModel

class FetchPayPeriodMaxScreenModelUseCase(
    private val homeRepository: HomeRepository,
    private val fetchPayPeriodMaxExtraRowListItemUseCase: FetchPayPeriodMaxExtraRowListItemUseCase,
    private val fetchPayPeriodDisplayUseCase: FetchPayPeriodDisplayUseCase,
    private val fetchBaseMaxInfluenceSummaryUseCase: FetchBaseMaxInfluenceSummaryUseCase,
) {

    /**
     * Folds both a failed home-state load and a success whose payPeriodMaxLimit is null into a
     * single null result.
     */
    private suspend fun fetchPayPeriodMaxLimit(): PayPeriodMaxModel? {
        return when (val result = homeRepository.getHomeStateModel()) {
            is Result.Success -> {
                result.data.payPeriodMaxLimit
            }

            is Result.Failure -> {
                null
            }
        }
    }

    suspend operator fun invoke(
    ): PayPeriodMaxScreenModel? {
        // Early exit: with no limit the whole screen model is null, so the display, task rows and
        // formatting below are skipped.
        val payPeriodMaxLimit =
            fetchPayPeriodMaxLimit() ?: return null

        val payPeriodDisplay = fetchPayPeriodDisplayUseCase()

        val baseMaxInCents = payPeriodMaxLimit.earnedBaseMaxInCents
        // An empty earnedExtraMaxList sums to 0, so the extra shows as zero and the total equals
        // the base.
        val extraMaxInCents = payPeriodMaxLimit.earnedExtraMaxList.sumOf { it.earnedRewardAmountCents }

        // Zero decimals means none of the three dollar strings carries a cents part.
        val baseMax = Cents(baseMaxInCents).formatWithDecimals(decimals = 0)
        val extraMax = Cents(extraMaxInCents).formatWithDecimals(decimals = 0)
        // The total is added in cents before formatting, not built from the two formatted strings.
        // For example, base 15050 and extra 2500 give 17550 cents, which is then formatted once.
        val totalMax = Cents(baseMaxInCents + extraMaxInCents).formatWithDecimals(decimals = 0)

        // The pay period display is passed positionally, so it must stay the first constructor
        // parameter. In each "$$..." string, the first $ is a literal dollar sign in front of the
        // interpolated value.
        return PayPeriodMaxScreenModel(
            payPeriodDisplay,
            baseMaxDollarDisplay = "$$baseMax",
            totalExtraMaxDollarDisplay = "$$extraMax",
            totalMaxLimitDollarDisplay = "$$totalMax",
            maxTasks = fetchPayPeriodMaxExtraRowListItemUseCase(),
            baseMaxInfluenceSummaryList = listOf(
                PayPeriodMaxInfluenceDriverItem(
                    title = fetchBaseMaxInfluenceSummaryUseCase.remoteConfigStrings.baseMaxInfluenceBankBalanceTitle,
                    description = fetchBaseMaxInfluenceSummaryUseCase.remoteConfigStrings.baseMaxInfluenceBankBalanceDescription,
                    iconImageData = DSIcons.Finance.bank,
                ),
                PayPeriodMaxInfluenceDriverItem(
                    title = fetchBaseMaxInfluenceSummaryUseCase.remoteConfigStrings.baseMaxInfluencePaycheckTitle,
                    description = fetchBaseMaxInfluenceSummaryUseCase.remoteConfigStrings.baseMaxInfluencePaycheckDescription,
                    iconImageData = DSIcons.Finance.routerPaycheck,
                ),
                PayPeriodMaxInfluenceDriverItem(
                    title = fetchBaseMaxInfluenceSummaryUseCase.remoteConfigStrings.baseMaxInfluenceRepaymentsTitle,
                    description = fetchBaseMaxInfluenceSummaryUseCase.remoteConfigStrings.baseMaxInfluenceRepaymentsDescription,
                    iconImageData = DSIcons.Finance.makePayment,
                ),
                PayPeriodMaxInfluenceDriverItem(
                    title = fetchBaseMaxInfluenceSummaryUseCase.remoteConfigStrings.baseMaxInfluenceMultipleAppsTitle,
                    description = fetchBaseMaxInfluenceSummaryUseCase.remoteConfigStrings.baseMaxInfluenceMultipleAppsDescription,
                    iconImageData = DSIcons.Navigation.settingsDialSide,
                ),
            ),
        )
    }
}
