/*
 * Builds upsell cards from activation and referral data. The repeat-activation builder
 * deserializes the first flow's data from a controller response. It then formats the amount and an
 * arrival label into the body and passes both timestamps through to the card. The share builder
 * reads two data models to pick between an incentivized campaign card and a plain referral card.
 * It returns null when referral upsell is off.
 */
package com.ralvorio.cashout.confirmation.upsell

import androidx.annotation.DrawableRes
import com.ralvorio.cashout.R
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.AHDateISO8601
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.model.ActivationResponseMessage
import com.ralvorio.network.nativeapi.model.ControllerResponseMessage
import com.ralvorio.network.nativeapi.model.RepeatActivationData
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel
import com.ralvorio.referrals.models.ReferralsDataModel
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.asStyleableText
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class GetCashOutUpsellCardUseCase(
    @DrawableRes
    internal val lightningSpeedDrawableResId: Int,
    @DrawableRes
    internal val balanceShieldDrawableResId: Int,
    @DrawableRes
    private val shareDrawableResId: Int,
    private val referralsDataModel: ReferralsDataModel,
    private val incentivizedCampaignDataModel: IncentivizedCampaignDataModel,
) {

    /**
     * Requires at least one flow in the response, because first() throws on an empty list.
     */
    private fun getRepeatActivationCard(controllerResponse: ControllerResponseMessage): CashOutUpsellCard {

        // The TypeToken supplies the full target type, so the deserializer builds a
        // RepeatActivationData rather than a generic map.
        val data = NetworkModule.jsonSerializer.deserialize<RepeatActivationData>(
            controllerResponse.flows.first().flowData,
            object : TypeToken<RepeatActivationData>() {}.type
        )

        val icon: Int? = R.drawable.ic_confirmation_v3_calendar
        val title = StyleableText.Builder(R.string.cashout_upsell_repeat_activation_title).build()
        // "tomorrow" when the estimated arrival is the next day, otherwise "<weekday>, <MMM d>"
        val arrivalDate = Date(data.estimatedArrivalDate.longValueExact()).let {
            // Pairs the month-and-day label with the Date so the next block can use both without
            // reformatting.
            AHDateISO8601.getMMMd_fromIDate(it) to it
        }.let { (mmmd, date) ->
            val calendar = GregorianCalendar()
            // A new GregorianCalendar starts at the current time, so adding one day gives the same
            // time tomorrow.
            calendar.add(Calendar.DATE, 1)
            // Tomorrow date
            val tomorrowMMMd = AHDateISO8601.getMMMd_fromIDate(calendar.time)
            // Only the formatted month and day are compared, so neither the year nor the time of
            // day affects the choice. For example, an arrival two days out shows the weekday and
            // date instead of "tomorrow".
            if (tomorrowMMMd != mmmd) {
                "${AHDateISO8601.getWeekday_fromDate(date)}, $mmmd"
            } else {
                "tomorrow"
            }
        }

        // The string resource receives two arguments in this order: the amount formatted as money,
        // then the arrival label.
        val body = StyleableText.Builder(R.string.cashout_upsell_repeat_activation_message)
            .addArgs(Cents(data.amountInCents).formatMoney(), arrivalDate)
            .build()

        // The timestamps use the same values that were read as epoch milliseconds for the Date
        // above.
        return CashOutUpsellCard.TwoButtonRepeatActivationCard(
            icon = icon,
            title = title,
            body = body,
            scheduledRequestDate = data.scheduledRequestDate.longValueExact(),
            estimatedArrivalDate = data.estimatedArrivalDate.longValueExact(),
            positiveButton = StyleableText.Builder(R.string.cashout_upsell_repeat_activation_primary).build(),
            negativeButton = StyleableText.Builder(R.string.cashout_upsell_repeat_activation_secondary).build()
        )
    }

    /**
     * Referral upsell must be enabled before either card is built, and the incentivized campaign
     * card takes priority over the plain referral card.
     */
    private fun getShareCard(activation: ActivationResponseMessage): CashOutUpsellCard? {
        return if (referralsDataModel.referralsUpsellEnabled) {
            if (incentivizedCampaignDataModel.cashOutUpsellEnabled) {
                CashOutUpsellCard.OneButtonCashOutUpsellCard(
                    icon = R.drawable.referral_cashout_upsell,
                    title = incentivizedCampaignDataModel.upsellTitle.asStyleableText(),
                    body = incentivizedCampaignDataModel.upsellBody.asStyleableText(),
                    button = incentivizedCampaignDataModel.upsellCta.asStyleableText()
                )
            } else {
                // Uses the injected share icon and the referral copy. Only a tip above zero
                // selects the tipped description. A tip of zero or less selects the no-tip
                // description.
                CashOutUpsellCard.OneButtonCashOutUpsellCard(
                    icon = shareDrawableResId,
                    title = referralsDataModel.referralsUpsellTitle.asStyleableText(),
                    body = (
                        if (activation.activation.tipCents > 0) {
                            referralsDataModel.referralsUpsellDescription
                        } else {
                            referralsDataModel.referralsNoTipUpsellDescription
                        }
                        ).asStyleableText(),
                    button = referralsDataModel.referralsUpsellPrimaryActionText.asStyleableText()
                )
            }
        } else {
            null
        }
    }
}
