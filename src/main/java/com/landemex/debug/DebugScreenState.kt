/*
 * Holds the debug screen's options, grouped by section, plus two static helpers in the companion.
 * One is a composable that draws a tappable pay-period-max alert card; the other builds a
 * `NativeApi`. The card stacks a title row, the total limit, an optional base/extra breakdown, a
 * divider and an action row. While `isLoading` is true, only the two amount labels shimmer. The
 * API helper delegates to `ApiModule` and rejects a null result.
 */
package com.landemex.debug

import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.landemex.debug.data.Sections
import com.welmetor.v2.ApiModule
import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel_Factory_Impl
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.home.model.DepositAccountHeroComponentModel
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.withLoadingShimmer
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardModel
import com.ralvorio.jobchange.usecase.FetchBankAccountInfoUseCase
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.promotions.data.mappers.ViewElementMapper

import dagger.internal.Preconditions

import okhttp3.OkHttpClient

/**
 * Each `Sections` key maps to the controls listed under it. Equality and copy come from the data
 * class, so two states with equal maps are equal.
 */
data class DebugScreenState(
    @JvmField val options: Map<Sections, List<DebugControl>>,
) {
    companion object {

    /**
     * The whole padded column is the click target and calls `onPayPeriodMaxClick`. The title,
     * icons and action text do not change with `isLoading`.
     */
    @JvmStatic
    @Composable
    fun PayPeriodMaxAlertCardView(
        payPeriodMaxCardModel: PayPeriodMaxAlertCardModel.Content,
        onPayPeriodMaxClick: () -> Unit,
        isLoading: Boolean,
    ) {
        // Remembered so the same interaction source survives recomposition and keeps the ripple
        // state tied to this card.
        val source = remember { MutableInteractionSource() }
        // The three positional padding values are start, top and end, so the bottom gets none.
        // `IntrinsicSize.Min` sizes the surface to its content's minimum intrinsic height.
        ViewCardDetailsViewModel.ThemedSurface(
            modifier = Modifier
                .padding(
                    DS.spacing.gap.large,
                    DS.spacing.gap.large,
                    DS.spacing.gap.large,
                )
                .height(IntrinsicSize.Min)
                .testTag("HeroAlertSurface"),
            shape = RoundedCornerShape(DS.borderRadius.small)
        ) {
            // Order matters here: clipping before `background` gives the white fill rounded
            // corners. The later 4.dp clip bounds the clickable ripple to that shape.
            val modifier = Modifier
                .clip(RoundedCornerShape(DS.tokens.global.spacing._4))
                .background(Color.White)
                .clip(RoundedCornerShape(4.dp))
                .clickable(
                    source, ripple(
                        bounded = true
                    ), onClick = onPayPeriodMaxClick
                )
            // Padding is appended after `clickable`, so the 20-token inset lies inside the tap
            // area rather than outside it.
            Column(
                modifier = modifier.padding(DS.tokens.global.spacing._20),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A leading currency icon, vertically centred with the title by the row's
                    // alignment.
                    DS.Icon(properties = DSIcon.Properties(
                            DSIcon.Size.XL,
                            Context.Contained,
                            icon = DSIcons.Finance.CurrencyDollarCircle,
                        ),
                        state = DSIcon.State(isEnabled = true),
                    )
                    // The 14.dp start padding is the gap between the icon and the title.
                    DS.Label(properties = DSLabel.Properties(
                            stringData = stringData(BankSelectorViewModel_Factory_Impl.pay_period_max_card_title),
                            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                        ),
                        modifier = Modifier.padding(start = 14.dp),
                    )
                }
                Spacer(modifier = Modifier.height(DS.tokens.global.spacing._8))
                // Shows `totalMaxLimit` as given, with no formatting, and shimmers it while
                // loading.
                DS.Label(modifier = Modifier.withLoadingShimmer(isLoading = isLoading),
                    properties = DSLabel.Properties(
                        stringData = stringData(payPeriodMaxCardModel.content.totalMaxLimit),
                        DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Small)
                    ),
                )
                // The breakdown line is drawn only when `extraMax` is a non-empty string. For
                // example, with `extraMax` equal to "", both this spacer and the label are
                // skipped. Otherwise the string resource is formatted with `baseMax` as the first
                // argument and `extraMax` as the second.
                if (payPeriodMaxCardModel.content.extraMax.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(DS.tokens.global.spacing._2))
                    DS.Label(modifier = Modifier
                            .withLoadingShimmer(isLoading = isLoading)
                            .padding(start = DS.tokens.global.spacing._4),
                        properties = DSLabel.Properties(
                            stringData = stringData(
                                stringResource(
                                    BankSelectorViewModel_Factory_Impl.pay_period_max_card_description,
                                    payPeriodMaxCardModel.content.baseMax,
                                    payPeriodMaxCardModel.content.extraMax
                                )
                            ),
                            DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                        ),
                    )
                }
                // Spacing between the amount block and the divider stays the same whether or not
                // the breakdown line is shown.
                Spacer(modifier = Modifier.height(DS.tokens.global.spacing._10))
                // The divider separates the amounts from the action row below it.
                FetchBankAccountInfoUseCase.Divider(
                    DS,
                )
                // The 18.dp top padding sets the gap between the divider and the action row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 2.dp,
                            top = 18.dp,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DS.Label(properties = DSLabel.Properties(
                            stringData = stringData(BankSelectorViewModel_Factory_Impl.pay_period_max_card_get_extra_max),
                            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                        ),
                    )
                    // The weighted spacer takes all remaining row width, pushing the chevron to
                    // the row's end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    DS.Icon(properties = DSIcon.Properties(
                            DSIcon.Size.XL,
                            Context.Contained,
                            icon = DSIcons.Arrows.ChevronRight,
                        ),
                        state = DSIcon.State(isEnabled = true),
                    )
                }

            }
        }
    }

    /**
     * Dagger's `checkNotNullFromProvides` returns the value unchanged if it is non-null. It throws
     * a `NullPointerException` if `ApiModule.providesNativeApi` returned null, so callers never
     * receive a null `NativeApi`.
     */
    @JvmStatic
    fun providesNativeApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer,
    ): NativeApi =
        Preconditions.checkNotNullFromProvides(ApiModule.providesNativeApi(baseUrl, client, serializer))
    }
}
