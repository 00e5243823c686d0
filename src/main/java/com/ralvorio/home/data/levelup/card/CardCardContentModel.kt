/*
 * Renders a horizontal two-tile picker for standard versus lightning transfer speed, turns the
 * user's tap into an LsFeeOption passed to a callback, and offers a static accessor for the
 * close-account config object. Data flows one way: TransferSpeedOptionsState supplies each tile's
 * title, subtitle, enabled flag and selection,
 * DepositAccountHeroCardProvider.getSuperRadioInputProperties assembles each tile, and
 * DS.SuperRadioGroup draws them and reports the tapped index. Which tile appears selected comes
 * from state.selectedOption, so the picker only shows a new choice after the caller feeds the
 * callback's value back into the state.
 */
package com.ralvorio.home.data.levelup.card

import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable

import com.landemex.features.settings.closeaccount.confirmation.CloseAccountConfigVars
import com.landemex.features.settings.closeaccount.di.CloseAccountModule
import com.ralvorio.balanceshieldV3.di.BalanceShieldModule_ProvideGetBashStatusWithAchDataUseCaseFactory
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.bankedewa.DepositAccountHeroCardProvider
import com.ralvorio.maxes.boost.ui.RequestIncreaseMaxViewModel
import com.ralvorio.network.card.model.UserSettingsV2
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.network.nativeapi.model.VerificationIdResult

import dagger.internal.Preconditions

class CardCardContentModel {

    companion object {

        /**
         * Shows the standard and the lightning transfer speed as two tiles of a horizontal super-radio group.
         * Tile 0 selects [LsFeeOption.Standard], tile 1 selects [LsFeeOption.Instant].
         */
        @Composable
        @JvmStatic
        fun TransferSpeedOptions(
            state: TransferSpeedOptionsState,
            onSelectionChanged: (LsFeeOption) -> Unit,
        ) {
            // List position is the index DS.SuperRadioGroup reports back, so the standard tile
            // must stay first and the lightning tile second for the when below to map taps
            // correctly. Each tile is selected only when state.selectedOption equals its option,
            // so if the state holds neither option no tile shows as selected. The standard tile's
            // cost is a fixed CoreGlobals string, not a value from state.
            val options = listOf(
                DSSuperRadioGroup.RadioInput(
                    properties =
                        DepositAccountHeroCardProvider.getSuperRadioInputProperties(
                            leadSlotType =
                                DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon(
                                    properties = DSIcon.Properties(
                                        size = DSIcon.Size.Medium,
                                        context = Context.Standalone,
                                        background = DSIcon.Background.LightBlue,
                                        icon = DSIcons.Finance.Bank,
                                        eclipse = DS.colors.foreground.interactive.enable,
                                    ),
                                ),
                            title = stringData(state.standardSpeedOption.title),
                            subtitle = stringData(state.standardSpeedOption.subtitle),
                            cost = stringData(CoreGlobals.transfer_speed_options_standard_price),
                        ),
                    state =
                        DSSuperRadioGroup.SuperRadioInput.State(
                            selected = state.selectedOption == LsFeeOption.Standard,
                            enabled = state.standardSpeedOption.enabled,
                        ),
                ),
                DSSuperRadioGroup.RadioInput(
                    properties =
                        DepositAccountHeroCardProvider.getSuperRadioInputProperties(
                            leadSlotType =
                                if (state.lightningSpeedOption.enabled) {
                                    // An enabled lightning option gets a looping Lottie shimmer
                                    // avatar; a disabled one falls back to the static lightning
                                    // icon below, styled like the standard tile's bank icon.
                                    DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Avatar(
                                        properties = DSAvatar.Properties(
                                            context = Context.Standalone,
                                            type =
                                                DSAvatar.Type.LottieAnimation(
                                                    data = BalanceShieldModule_ProvideGetBashStatusWithAchDataUseCaseFactory.ls_shimmer_animation,
                                                    loop = true,
                                                    tintColor = DS.colors.background.opacitySecondary,
                                                ),
                                            size = DSAvatar.Size.Medium,
                                        ),
                                    )
                                } else {
                                    DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon(
                                        properties =
                                            DSIcon.Properties(
                                                size = DSIcon.Size.Medium,
                                                context = Context.Standalone,
                                                background = DSIcon.Background.LightBlue,
                                                icon = DSIcons.Shapes.Lightning,
                                                eclipse = DS.colors.foreground.interactive.enable,
                                            ),
                                    )
                                },
                            title = stringData(state.lightningSpeedOption.title),
                            subtitle = stringData(state.lightningSpeedOption.subtitle),
                            cost =
                                RequestIncreaseMaxViewModel.getLightningSpeedCost(state.lightningSpeedOption) {
                                    // This lambda reports Instant through the same callback as
                                    // tapping the second tile; when it runs depends on
                                    // getLightningSpeedCost.
                                    onSelectionChanged(LsFeeOption.Instant)
                                },
                        ),
                    state =
                        DSSuperRadioGroup.SuperRadioInput.State(
                            selected = state.selectedOption == LsFeeOption.Instant,
                            enabled = state.lightningSpeedOption.enabled,
                        ),
                ),
            )

            // The first, unnamed argument is passed as null. A fresh DSSuperRadioGroup.State() is
            // supplied on each composition, while the selected flag on each tile comes from the
            // incoming state.
            DS.SuperRadioGroup(properties =
                    DSSuperRadioGroup.Properties(
                        null,
                        inputs = options,
                        orientation = Orientation.Horizontal,
                    ),
                state = DSSuperRadioGroup.State(),
                onSelectionChange = { index, _ ->
                    when (index) {
                        // Indices outside 0 and 1 fall through the when without an else and
                        // trigger no callback; for example, index 1 yields
                        // onSelectionChanged(LsFeeOption.Instant).
                        0 -> onSelectionChanged(LsFeeOption.Standard)
                        1 -> onSelectionChanged(LsFeeOption.Instant)
                    }
                },
            )
        }

        /**
         * Exposes the CloseAccountConfigVars object as a static call for Java and generated code.
         */
        @JvmStatic
        fun closeAccountConfigVars(): CloseAccountConfigVars {
            // Value provided by CloseAccountModule, checked like a Dagger @Provides result.
            val module = CloseAccountModule
            // Dagger's checkNotNullFromProvides returns its argument unchanged and throws
            // NullPointerException only if it is null.
            return Preconditions.checkNotNullFromProvides(CloseAccountConfigVars)
        }
    }
}
