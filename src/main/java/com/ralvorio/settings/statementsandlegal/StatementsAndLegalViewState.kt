/*
 * Holds visibility flags for the statement and legal entries of a settings screen, all false by
 * default, so a freshly built state shows none. Its companion adds a shimmer placeholder
 * composable for loading rows and a factory that builds the PIF currency use case from a JSON
 * serializer.
 */
package com.ralvorio.settings.statementsandlegal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.cashout.datamodels.PifCurrencyDataModel
import com.ralvorio.cashout.usecases.ShouldShowPifCurrencyUseCase
import com.ralvorio.core.design.compose.ui.component.shimmerPillViewLight
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.core.utils.JsonSerializer

import dagger.internal.Preconditions

data class StatementsAndLegalViewState(
    val isStatementDepositAccountVisible: Boolean = false,
    val isStatementTipYourselfVisible: Boolean = false,
    val isStatementRalvorioCardVisible: Boolean = false,
    val isStatementSecuredAccountVisible: Boolean = false,
    val isLegalRalvorioExpressVisible: Boolean = false,
    val isLegalRalvorioCardVisible: Boolean = false
) {

    companion object {

        /**
         * JvmStatic also exposes the composable as a static method on the outer class for Java
         * callers.
         */
        @JvmStatic
        @Composable
        fun LoadingRowItem() {
            Row(
                Modifier
                    .padding(top = paddingXSmall),
                Arrangement.Start,
                Alignment.Top
            ) {
                // The left pill is 150dp wide and the right pill is 60dp wide.
                shimmerPillViewLight(
                    height = 15.dp,
                    width = 150.dp
                )
                // A weight of 1f makes the spacer take all leftover width, which pushes the second
                // pill to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                shimmerPillViewLight(
                    height = 15.dp,
                    width = 60.dp
                )
            }
            // This pill is emitted after the Row, not inside it, so it lands in the caller's
            // layout below the row, offset by the small padding.
            shimmerPillViewLight(
                height = 15.dp,
                width = 170.dp,
                Modifier.padding(top = paddingSmall)
            )
        }

        @JvmStatic
        fun getShouldShowPifCurrencyUseCase(jsonSerializer: JsonSerializer): ShouldShowPifCurrencyUseCase {
            // Passes the new instance through Dagger's non-null check for provider results and
            // returns it unchanged.
            return Preconditions.checkNotNullFromProvides(
                ShouldShowPifCurrencyUseCase(PifCurrencyDataModel(jsonSerializer))
            )
        }
    }
}
