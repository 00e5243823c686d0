/*
 * Builds the display state for the maxes details screen from one MaxDetailsDataModel, all inside
 * init, and publishes it as three card states stored in the SavedStateHandle: the daily max card,
 * the max boost card and the pay period max card. Cent amounts become styled text through
 * getAmountString. The pay period subtitle depends on showMaxesContent and a refresh date. Each
 * pay period factor is turned into a button icon and title plus a MaxSubFactorsDto holding one
 * text line per subfactor. The public LiveData fields are bound to the same keys that init writes,
 * so they emit the finished states.
 */
package com.ralvorio.maxes.models

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.di.colorCorePrimaryDark
import com.ralvorio.cashout.di.ralvorio_royal
import com.ralvorio.cashout.redesign.tip.ic_heart_blue
import com.ralvorio.cashout.redesign.tip.maxes_employer
import com.ralvorio.cashout.redesign.tip.maxes_gear
import com.ralvorio.cashout.redesign.tip.maxes_pig
import com.ralvorio.cashout.redesign.tip.maxes_popup_pig
import com.ralvorio.home.data.base.models.BashPromoCardStyle
import com.ralvorio.maxes.data.MaxDetailsDataModel
import com.ralvorio.network.nativeapi.model.MaxSubfactor
import com.ralvorio.network.nativeapi.model.PayPeriodMaxFactor
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.ui.util.AHMath
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MaxDetailsViewModel(
    dataModel: MaxDetailsDataModel,
    showMaxesContent: Boolean,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Starting value for the daily card, used only when the handle holds nothing under its key;
     * later states are copies of it or of the saved value.
     */
    private val initialDailyMaxCardState = DailyMaxCardState(showMaxesContent)
    /**
     * Backed by the "key_daily_max_state" entry, so the value written in init reaches observers.
     * It is declared before init, which Kotlin runs in order.
     */
    val dailyMaxCardState: MutableLiveData<DailyMaxCardState> =
        savedStateHandle.getLiveData("key_daily_max_state")

    private val initialMaxBoostCardState = MaxBoostCardState(showMaxesContent)
    /**
     * Exposed read-only, unlike the other two states; it is still updated through its handle key
     * in init.
     */
    val boostCardCachedState: LiveData<MaxBoostCardState> =
        savedStateHandle.getLiveData("key_max_boost_state")

    private val initialPayPeriodMaxCardState = PayPeriodMaxCardState()
    val payPeriodMaxCardState: MutableLiveData<PayPeriodMaxCardState> =
        savedStateHandle.getLiveData("key_pay_period_max_card_state")

    /**
     * Returns EMPTY for a null amount. Otherwise it truncates the number with toInt and passes the
     * cents to AHMath.getAmountGivenCents as the single argument of resourceString.
     */
    private fun getAmountString(resourceString: Int, amount: Number?): IStyleableText {
        return when (amount) {
            null -> IStyleableText.EMPTY
            else -> StyleableText.Builder(resourceString).args(
                AHMath.getAmountGivenCents(
                    amount.toInt()
                )
            ).build()
        }
    }

    init {
        val payPeriodMaxInCents = dataModel.payPeriodMaxInCents?.toInt()
        // Shows a placeholder when the pay period max is not known yet
        val payPeriodMaxAmountText = StyleableText.Builder(BashPromoCardStyle.max_daily_amount)
            .args(if (payPeriodMaxInCents != null) AHMath.getAmountGivenCents(payPeriodMaxInCents) else "---")
            .build()
        // Empty text when the daily max is unknown, so the card shows no amount rather than a
        // placeholder.
        val dailyMaxCardBodyString = getAmountString(BashPromoCardStyle.max_daily_amount, dataModel.dailyMaxInCents)

        var payPeriodBoostText: IStyleableText
        var payPeriodBoostVisibility: Int
        // Starts from the base pay period max, or 0 when it is missing; the boost is added below
        // only when it is shown.
        var payPeriodMaxAfterIncrease = dataModel.payPeriodMaxInCents?.toInt() ?: 0
        val ralvorioRoyalIconId: Int = ralvorio_royal
        var payPeriodIncreaseValue = dataModel.temporaryPayPeriodMaxIncreaseInCents?.toInt() ?: 0

        // The boost is applied only when all three conditions hold: the flag is on, the increase
        // is positive and maxes content is shown. Example: a max of 10000 and an increase of 2500
        // give 12500 with a visible boost line. If the flag is off, the result stays 10000 and the
        // boost line is GONE.
        if (IncreaseMaxDataModel.decentralizedMaxesEnabled && payPeriodIncreaseValue > 0 && showMaxesContent) {
            payPeriodBoostText = getAmountString(
                BashPromoCardStyle.max_pay_period_increase,
                payPeriodIncreaseValue
            )
            payPeriodBoostVisibility = View.VISIBLE
            payPeriodMaxAfterIncrease += payPeriodIncreaseValue
        } else {
            payPeriodBoostText = IStyleableText.EMPTY
            payPeriodBoostVisibility = View.GONE
        }

        // Falls back to 100 when the highest max is missing. The amount text built below stays
        // empty in that case instead.
        val maxAvailableMax = dataModel.highestPayPeriodMaxInCents?.toInt() ?: 100
        val maxPayPeriodSubtitle =
            if (showMaxesContent) {
                // A missing refresh date is taken as pending account setup and selects the italic
                // pending text.
                val payPeriodDate = dataModel.payPeriodMaxRefreshDate
                if (payPeriodDate != null) {
                    // The refresh value is formatted as milliseconds since the epoch in UTC with a
                    // US locale, so the text does not shift with the device zone. For example, 0
                    // becomes "Jan 01, 1970".
                    val df = SimpleDateFormat("MMM dd, yyyy", Locale.US)
                    df.timeZone = TimeZone.getTimeZone("UTC")
                    val payPeriodDateString = df.format(payPeriodDate.toLong())
                    StyleableText.Builder(BashPromoCardStyle.max_pay_period_content_default)
                        .args(payPeriodDateString)
                        .build()
                } else {
                    StyleableText.Builder(BashPromoCardStyle.max_pay_period_content_pending_account_setup)
                        .styleables(
                            Styles(
                                BashPromoCardStyle.max_pay_period_content_pending_account_setup, Style.Italicize
                            )
                        )
                        .build()
                }
            } else {
                // Without maxes content, the full-account text is used whatever the refresh date
                // is.
                StyleableText.Builder(BashPromoCardStyle.max_pay_period_content_full_account).build()
            }


        val payPeriodMaxAmount = getAmountString(
            BashPromoCardStyle.max_daily_amount,
            dataModel.highestPayPeriodMaxInCents
        )

        val maxSubFactorsViewModelList = dataModel.payPeriodMaxFactorDataModelList
        // An empty factor list is only logged locally; the loops below then produce empty lists,
        // not an error.
        if (maxSubFactorsViewModelList.isEmpty()) {
            LoggerManagers.getManager().logWarningTo("maxSubFactorsViewModelList is NULL", LoggerType.LOCAL)
        }

        val buttonIcons = arrayListOf<Int>()
        val buttonTitles = arrayListOf<StyleableText>()
        val maxSubFactorsList = arrayListOf<MaxSubFactorsDto>()

        // Each factor yields at most one button icon and title, and exactly one MaxSubFactorsDto.
        // Unknown factor types add no button but still add a DTO with icon 0 and null title and
        // subtitle. The button lists can therefore be shorter than maxSubFactorsList, and their
        // indices then no longer line up.
        for (maxSubFactor in maxSubFactorsViewModelList) {
            val (buttonIcon, buttonTitle) =
                when (maxSubFactor.factorType) {
                    PayPeriodMaxFactor.FactorType.MoneyManagement -> Pair(
                        maxes_gear,
                        BashPromoCardStyle.max_money_management_title
                    )

                    PayPeriodMaxFactor.FactorType.AppUsage -> Pair(
                        ic_heart_blue,
                        BashPromoCardStyle.max_app_usage_title
                    )

                    PayPeriodMaxFactor.FactorType.Bank -> Pair(
                        maxes_pig,
                        BashPromoCardStyle.max_bank_title
                    )

                    PayPeriodMaxFactor.FactorType.Employer -> Pair(
                        maxes_employer,
                        BashPromoCardStyle.max_employer_title
                    )

                    else -> Pair(null, null)
                }

            // Both parts are null together for an unknown type, so this check keeps buttonIcons
            // and buttonTitles the same length.
            if (buttonIcon != null && buttonTitle != null) {
                buttonIcons.add(buttonIcon)
                buttonTitles.add(
                    StyleableText.Builder(buttonTitle).build()
                )
            }

            val currentButtonIcon = when (maxSubFactor.factorType) {
                PayPeriodMaxFactor.FactorType.MoneyManagement -> maxes_gear
                PayPeriodMaxFactor.FactorType.AppUsage -> ic_heart_blue
                // For Bank, the DTO uses maxes_popup_pig while its button above uses maxes_pig;
                // every other type uses the same icon in both places.
                PayPeriodMaxFactor.FactorType.Bank -> maxes_popup_pig
                PayPeriodMaxFactor.FactorType.Employer -> maxes_employer
                else -> 0
            }

            val currentButtonTitle = when (maxSubFactor.factorType) {
                PayPeriodMaxFactor.FactorType.MoneyManagement -> BashPromoCardStyle.max_money_management_title
                PayPeriodMaxFactor.FactorType.AppUsage -> BashPromoCardStyle.max_app_usage_title
                PayPeriodMaxFactor.FactorType.Bank -> BashPromoCardStyle.max_bank_title
                PayPeriodMaxFactor.FactorType.Employer -> BashPromoCardStyle.max_employer_title
                else -> null
            }

            val currentButtonSubtitle = when (maxSubFactor.factorType) {
                PayPeriodMaxFactor.FactorType.MoneyManagement -> BashPromoCardStyle.max_money_management_subtitle
                PayPeriodMaxFactor.FactorType.AppUsage -> BashPromoCardStyle.max_app_usage_subtitle
                PayPeriodMaxFactor.FactorType.Bank -> BashPromoCardStyle.max_bank_subtitle
                PayPeriodMaxFactor.FactorType.Employer -> BashPromoCardStyle.max_employer_subtitle
                else -> null
            }

            val payPeriodSubfactorDataModels = maxSubFactor.payPeriodMaxSubfactorDataModelList

            // Both lists map the subfactors in the same order, so index i in types, actions and
            // the text list below refers to the same subfactor.
            val subFactorTypes: List<MaxSubfactor.SubfactorType?> =
                payPeriodSubfactorDataModels.map { it.maxSubfactorType }

            val maxSubFactorActions: List<MaxSubfactor.MaxSubfactorAction> =
                payPeriodSubfactorDataModels.map { it.maxSubfactorAction }

            val subfactorTypes = payPeriodSubfactorDataModels.map { it.maxSubfactorType }
            val subFactorListView = arrayListOf<StyleableText?>()

            // One entry is added per subfactor, and null for a null type, so the text list keeps
            // the same length and order as subFactorTypes. This when has no else branch, so it
            // must cover every SubfactorType, and a new type needs its own branch here.
            subfactorTypes.forEach {
                subFactorListView.add(
                    when (it) {
                        null -> null
                        MaxSubfactor.SubfactorType.PositiveBankBalance -> {
                            // With the balance shield enabled, the plain positive balance text is
                            // shown. Otherwise the balance shield text is shown with its
                            // shield_title part coloured colorCorePrimaryDark.
                            if (maxSubFactor.userHasBalanceShieldEnabled) {
                                StyleableText.Builder(BashPromoCardStyle.max_money_management_subfactor_positive_bank_balance)
                                    .build()
                            } else {
                                StyleableText.Builder(BashPromoCardStyle.max_money_management_subfactor_balance_shield)
                                    .styleables(
                                        Styles(
                                            BashPromoCardStyle.shield_title,
                                            Style.Color(colorCorePrimaryDark)
                                        )
                                    )
                                    .build()
                            }
                        }

                        MaxSubfactor.SubfactorType.PositiveEarnings -> {
                            StyleableText.Builder(BashPromoCardStyle.max_money_management_subfactor_positive_earnings)
                                .build()
                        }

                        MaxSubfactor.SubfactorType.Tips -> {
                            StyleableText.Builder(BashPromoCardStyle.max_app_usage_subfactor_tips)
                                .build()
                        }

                        MaxSubfactor.SubfactorType.Restores -> {
                            StyleableText.Builder(BashPromoCardStyle.max_app_usage_subfactor_restores)
                                .build()
                        }

                        MaxSubfactor.SubfactorType.UsageConsistency -> {
                            StyleableText.Builder(BashPromoCardStyle.max_app_usage_subfactor_usage_consistency)
                                .build()
                        }

                        MaxSubfactor.SubfactorType.PrimaryCheckingAccount -> {
                            StyleableText.Builder(BashPromoCardStyle.max_bank_subfactor_primary_checking_account)
                                .build()
                        }

                        MaxSubfactor.SubfactorType.Bank -> {
                            if (maxSubFactor.userBankIsAffiliate) {
                                StyleableText.Builder(BashPromoCardStyle.max_bank_subfactor_bank)
                                    .build()
                            } else {
                                // For a non-affiliate bank, the affiliate bank names are inserted
                                // and coloured. If there are no names, it falls back to the same
                                // plain text an affiliate user sees.
                                val param =
                                    MaxSubFactorsDto.getAffiliateBankNamesDisplay()
                                if (param.isNullOrEmpty()) {
                                    StyleableText.Builder(BashPromoCardStyle.max_bank_subfactor_bank)
                                        .build()
                                } else {
                                    StyleableText.Builder(BashPromoCardStyle.max_bank_subfactor_bank_affiliate)
                                        .args(param)
                                        .styleables(
                                            Styles(
                                                param,
                                                Style.Color(colorCorePrimaryDark)
                                            )
                                        )
                                        .build()
                                }
                            }
                        }

                        MaxSubfactor.SubfactorType.PeerEmployers -> {
                            StyleableText.Builder(BashPromoCardStyle.max_employer_subfactor_peer_employers)
                                .build()
                        }

                        MaxSubfactor.SubfactorType.EmployerPartnership -> {
                            StyleableText.Builder(BashPromoCardStyle.max_employer_subfactor_employer_partnership)
                                .build()
                        }
                    }
                )
            }


            maxSubFactorsList.add(
                MaxSubFactorsDto(
                    subFactorIcon = currentButtonIcon,
                    subFactorTitle = currentButtonTitle,
                    subFactorSubtitle = currentButtonSubtitle,
                    subfactorTypes = subFactorTypes,
                    maxSubFactorActions = maxSubFactorActions,
                    subFactorList = subFactorListView,
                    factorType = maxSubFactor.factorType
                )
            )
        }

        // Each state is read back from the handle and only the listed fields are replaced, so
        // fields a previous run set and this init does not touch are kept.
        savedStateHandle["key_daily_max_state"] =
            (savedStateHandle.get<DailyMaxCardState>("key_daily_max_state") ?: initialDailyMaxCardState)
                .copy(amount = dailyMaxCardBodyString)

        savedStateHandle["key_max_boost_state"] =
            (savedStateHandle.get<MaxBoostCardState>("key_max_boost_state") ?: initialMaxBoostCardState)
                .copy(amount = getAmountString(BashPromoCardStyle.max_boost_amount, dataModel.temporaryPayPeriodMaxIncreaseInCents))

        // These copy arguments are positional, so they must follow the declaration order of
        // PayPeriodMaxCardState's constructor. Reordering either side can assign values to the
        // wrong fields when their types match.
        savedStateHandle["key_pay_period_max_card_state"] =
            (savedStateHandle.get<PayPeriodMaxCardState>("key_pay_period_max_card_state")
                ?: initialPayPeriodMaxCardState).copy(
                buttonIcons,
                buttonTitles,
                maxSubFactorsViewModelList,
                maxSubFactorsList,
                maxPayPeriodSubtitle,
                payPeriodMaxAmountText,
                payPeriodMaxAmount,
                ralvorioRoyalIconId,
                payPeriodMaxAfterIncrease,
                maxAvailableMax,
                payPeriodBoostVisibility,
                payPeriodBoostText,
            )
    }

    companion object

}
