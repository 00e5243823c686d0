/*
 * Draws the enrolled screen's layout without a view model, using a supplied
 * PayrollEarlyPayUpsellViewState. It reuses the header, summary and button composables from the
 * screen file in the same arrangement. It has no loading branch, and its close and continue
 * callbacks do nothing.
 */
package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.payroll.PayrollEarlyPayUpsellViewState
import com.ralvorio.design_system.theme.DS

// Preview content of the enrolled screen, rendered with a fixed bank nickname.
internal class PayrollEarlyPayEnrolledScreenPreviewLambda(
    private val state: PayrollEarlyPayUpsellViewState,
) {

    /**
     * As an operator invoke, an instance can be called like a composable function.
     */
    @Composable
    operator fun invoke() {
        Column(Modifier.fillMaxSize().background(Color.White, RectangleShape)) {
            Header(onCloseClick = {
            })
            // As on the real screen, weight(1f) keeps the button at the bottom and lets only the
            // summary scroll.
            Box(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                // Only the fee is taken from the state, formatted as on the screen, with null
                // giving an empty string. The nickname is a literal.
                EnrolledSummary(
                    "test123",
                    state.earlyPayFeeAmount?.formatMoney(true).orEmpty()
                )
            }
            Box(
                Modifier.padding(horizontal = DS.layout.page.horizontalMargin),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The empty lambda means tapping the button has no effect here.
                ActionButton {
                }
            }
        }
    }
}
