/*
 * Builds the home level-up card that tells a user a replacement card is on the way, and its
 * companion adds a payment-type mapping and a transfer-speed picker composable. The provider
 * combines the account flow and the card-user flow into a ReplacementCardCardModel and emits
 * Hidden unless a first card exists, the account upgrade status is CardReplacementSent and the
 * card-upgrade feature is off. refreshContent asks both sources to reload in parallel. The
 * composable lays out two option tiles side by side and keeps them the same height by feeding the
 * measured height of the lightning tile into the standard tile.
 */
package com.ralvorio.home.view.levelup.cardproviders.replacementcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingViewModel3_Factory_Impl
import com.ralvorio.cashout.lsfee.data.LsFeeOptionModel
import com.ralvorio.cashout.transferout.ui.transferspeed.TestTags
import com.ralvorio.cashout.transferout.ui.transferspeed.TransferOptionInput
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfig
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.AccountUpgradeFlowStatus
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.home.data.levelup.replacementcard.ReplacementCardCardContentModel
import com.ralvorio.home.data.levelup.replacementcard.ReplacementCardCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.FundsTransferMethod
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.workinfo.databinding.FragmentEditPayInfoBinding

import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Only cardFlow reads the upgrade config, while refreshContent reloads both data sources together.
 */
internal class ReplacementCardCardProvider(
    private val ralvorioAccountDatasource: RalvorioAccountApiDataSource,
    private val cardDataSource: CardCardDataSource,
    private val cardUpgradeConfig: CardUpgradeConfig
) : LevelUpCardProvider<ReplacementCardCardModel> {

    /**
     * combine waits until each source has emitted once, then runs the lambda again whenever either
     * source emits, so the model always reflects the latest pair of states.
     */
    override val cardFlow: Flow<ReplacementCardCardModel> =
        combine(
            ralvorioAccountDatasource.ralvorioAccountFlow,
            cardDataSource.cardUserFlow
        ) { ralvorioAccountState, cardUserState ->
            if (cardUpgradeConfig.cardUpgradeFeatureEnabled) {
                // With the card-upgrade feature enabled, the card is hidden before either state is
                // looked at.
                return@combine ReplacementCardCardModel.Hidden
            }

            // Any account state other than Data yields null here, which leads to Hidden below.
            val ralvorioAccount = (ralvorioAccountState as? RalvorioAccountApiState.Data)?.data

            // Only the first card of a Success state is used; an empty card list or a non-Success
            // state gives null and hides the card.
            val card = (cardUserState as? CardUserStatusState.Success)?.data?.cards?.firstOrNull()
            val featureStatus = ralvorioAccount?.featureStatus
            val cardExpectedArrivalDate = ralvorioAccount?.cardExpectedArrivalDate ?: ""
            // When this parse returns null, the date estimate below keeps its failure text.
            val dateCard = DateUtils.parseDateTime(cardExpectedArrivalDate)

            // The card shows only when a first card exists and the status equals
            // CardReplacementSent; a null or different status hides it.
            if (card == null || featureStatus == null || featureStatus != AccountUpgradeFlowStatus.CardReplacementSent || cardUpgradeConfig.cardUpgradeFeatureEnabled) {
                ReplacementCardCardModel.Hidden
            } else {
                // Starts as the failure text and is replaced only when an arrival date was parsed.
                var replacementCardDateEstimate =
                    StyleableText.Builder(BalanceShieldSettingViewModel3_Factory_Impl.replacement_card_estimate_failed).build()
                val replacementCardTitleAnnotatedStyledText =
                    StyleableText.Builder(BalanceShieldSettingViewModel3_Factory_Impl.replacement_card_on_the_way).styleables(styles = Styles(
                        Style.Bold)).build()
                val replacementCardActivate =
                    StyleableText.Builder(BalanceShieldSettingViewModel3_Factory_Impl.card_card_activate_card_button_text)
                        .build()

                dateCard?.let {
                    // If formatting fails, the month-day argument becomes an empty string and the
                    // estimate text is still built.
                    val dateMonth = DateUtils.safeFormatFullMonthDay(it) ?: ""
                    // Counts whole weeks from the expected arrival date up to now, so a date still
                    // in the future gives zero or a negative count.
                    val numberOfWeeks = it.until(OffsetDateTime.now(), ChronoUnit.WEEKS)
                    // Example: an arrival date 3 weeks ago gives 3 and selects the two-weeks-after
                    // text; one 10 days ago gives 1, and any future date also gives less than 2,
                    // so both select the plain estimate text. Either text gets the formatted month
                    // and day as its argument.
                    val replacementCardDate = if (numberOfWeeks < 2) {
                        BalanceShieldSettingViewModel3_Factory_Impl.replacement_card_date_estimate
                    } else {
                        BalanceShieldSettingViewModel3_Factory_Impl.replacement_card_two_weeks_after
                    }
                    replacementCardDateEstimate =
                        StyleableText.Builder(replacementCardDate).args(dateMonth).build()
                }

                // The content pairs the card token with the three texts; only the date estimate
                // depends on the parsed arrival date.
                return@combine ReplacementCardCardModel.Content(
                    ReplacementCardCardContentModel(
                        card.token,
                        replacementCardTitleAnnotatedStyledText,
                        replacementCardDateEstimate,
                        replacementCardActivate
                    )
                )
            }
        }

    override fun dismiss() {
        // no dismissing
    }

    /**
     * coroutineScope returns only after both refreshes finish; if one throws, the scope cancels
     * the other and rethrows the exception to the caller.
     */
    override suspend fun refreshContent(invalidateCache: Boolean): Unit = coroutineScope {
        listOf(
            async { ralvorioAccountDatasource.refreshRalvorioAccount(invalidateCache) },
            async {
                cardDataSource.refresh(invalidateCache)
            }
        ).awaitAll()
    }

    companion object {

        /**
         * Maps by name: looks up the UserStatusResponseMessage constant whose name equals this
         * value's toString(), and valueOf throws IllegalArgumentException when no constant has
         * that name.
         */
        @JvmStatic
        fun AuthenticationV3ResponseMessage.PaymentType.toPaymentType(): UserStatusResponseMessage.PaymentType =
            UserStatusResponseMessage.PaymentType.valueOf(
                toString()
            )

        /**
         * onOptionSelected receives true for the lightning tile and false for the standard tile;
         * onClickableTextSelected receives the footer text and the character offset that was
         * tapped.
         */
        @JvmStatic
        @Composable
        fun TransferSpeedView(
            headerText: String,
            footerText: AnnotatedString,
            lightningSpeedOption: LsFeeOptionModel?,
            standardSpeedOption: LsFeeOptionModel?,
            isLightningSpeedSelected: Boolean?,
            onOptionSelected: (Boolean) -> Unit,
            onClickableTextSelected: (AnnotatedString, Int) -> Unit
        ) {
            // Shared tile height. It starts at 160 dp and is overwritten by the lightning tile's
            // measured height, so the standard tile stays at 160 dp when no lightning option is
            // passed.
            var transferOptionHeight by remember { mutableStateOf(160.dp) }
            // Needed to convert the measured pixel height into dp.
            val density = LocalDensity.current

            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Header sits above the tiles with vertical padding and is centred in the column.
                RalvorioText(
                    text = headerText,
                    style = RalvorioTypography.H3Accent,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .align(Alignment.CenterHorizontally)
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The measured height of the lightning option is applied to the standard option.
                    var lightningModifier = Modifier
                        .weight(1F)
                        .padding(horizontal = 8.dp)
                        .onSizeChanged { size ->
                            transferOptionHeight = with(density) { size.height.toDp() }
                        }

                    // The lightning tile takes taps only when its option reports lightning speed
                    // enabled; otherwise it still renders and is still measured, but taps do
                    // nothing.
                    if (lightningSpeedOption?.isLightningSpeedEnabled == true) {
                        lightningModifier = lightningModifier
                            .clickable { onOptionSelected(true) }

                    }
                    // With isLightningSpeedSelected null, neither tile shows as selected, since
                    // this tile checks for true and the standard tile checks for false. Each fee
                    // string falls back to empty when feeCents or that amount is null.
                    lightningSpeedOption?.let { option ->
                        FundsTransferMethod.TransferOption(
                            input = TransferOptionInput(
                                icon = FragmentEditPayInfoBinding.ic_fastrack_instant,
                                title = option.title,
                                detail = option.detail,
                                feeAmount = option.feeCents?.actualFee?.formatMoney(true) ?: "",
                                waivedFeeAmount = option.feeCents?.standardFee?.formatMoney(true) ?: "",
                                isSelected = isLightningSpeedSelected == true,
                                isFreeVisible = option.isFreeVisible,
                                isFeeStrikethrough = option.isFeeStrikethrough,
                                isLightningSpeedEnabled = option.isLightningSpeedEnabled,
                                isFeeVisible = option.isFeeVisible
                            ),
                            testTags = TestTags(
                                testTag = "LightningSpeedTransferOptionTestTag"
                            ),
                            modifier = lightningModifier
                        )
                    }
                    // The standard tile never shows a strikethrough fee, is always tappable, and
                    // has its height forced to the lightning tile's measured height.
                    standardSpeedOption?.let { option ->
                        FundsTransferMethod.TransferOption(
                            input = TransferOptionInput(
                                icon = FragmentEditPayInfoBinding.ic_fastrack_standard,
                                title = option.title,
                                detail = option.detail,
                                feeAmount = option.feeCents?.actualFee?.formatMoney(true) ?: "",
                                waivedFeeAmount = option.feeCents?.standardFee?.formatMoney(true) ?: "",
                                isSelected = isLightningSpeedSelected == false,
                                isFreeVisible = option.isFreeVisible,
                                isFeeStrikethrough = false,
                                isFeeVisible = option.isFeeVisible,
                                isLightningSpeedEnabled = true
                            ),
                            testTags = TestTags(
                                testTag = "StandardTransferOptionTestTag"
                            ),
                            modifier = Modifier
                                .weight(1F)
                                .padding(horizontal = 8.dp)
                                .height(transferOptionHeight)
                                .clickable { onOptionSelected(false) }
                        )
                    }
                }
                // The tapped character offset is passed back together with the whole footer text,
                // so the caller can work out which part of the text was tapped.
                RalvorioClickableText(
                    text = footerText,
                    modifier = Modifier
                        .padding(top = RalvorioTheme.dimens.paddingXLarge)
                        .defaultMinSize(minHeight = RalvorioTheme.dimens.paddingXxLarge),
                    onClick = { offset -> onClickableTextSelected(footerText, offset) },
                    style = RalvorioTypography.BodyS,
                    color = RalvorioTheme.colors.contentTertiary,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
