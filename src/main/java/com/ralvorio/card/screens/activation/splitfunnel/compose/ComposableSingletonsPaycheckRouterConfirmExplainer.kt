/*
 * Provides a preview lambda for the confirm explainer view, passing it already resolved strings,
 * four no-op callbacks and a setup state with a 50000-cent preset selected.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.card.R
import com.ralvorio.card.screens.activation.splitfunnel.AmountOption
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.core.models.Cents

/**
 * The title formats route_amount_to_bank with a hard-coded "$500" that matches the selected 50000
 * cents but is not derived from it. The second string is looked up by a raw resource id.
 */
internal val paycheckRouterConfirmExplainerPreview: @Composable () -> Unit = {
    PaycheckRouterExplainerConfirmView(
        stringResource(R.string.route_amount_to_bank, "$500", "Chase"),
        stringResource(2131955923),
        {},
        {},
        {},
        {},
        PaycheckRouterSetupState(
            bankName = "Chase",
            bankLastFour = "1234",
            selectedOption = AmountOption.PresetAmount(Cents(50000)),
        ),
    )
}
