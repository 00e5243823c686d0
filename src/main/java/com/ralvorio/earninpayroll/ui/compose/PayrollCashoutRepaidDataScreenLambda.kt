/*
 * Supplies composable lambdas that draw the repaid data screen from a hard-coded screen model,
 * either bare or wrapped in the themed surface, with empty back and got-it callbacks.
 */
package com.ralvorio.earninpayroll.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.earninpayroll.ui.model.PayoutCashoutRepaidTransferItem
import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepaidScreenModel

internal val dataScreenLambda: @Composable () -> Unit
    get() = {
        PayrollCashoutRepaidDataScreen(
            PayrollCashoutRepaidScreenModel(
                summaryAmount = "$125.50",
                summaryDescription = "Total amount repaid from your paycheck",
                transferItems = listOf(
                    PayoutCashoutRepaidTransferItem("Nov 15, 2024", "$50.00", "$2.50"),
                    PayoutCashoutRepaidTransferItem("Nov 22, 2024", "$75.50", "$3.00")
                )
            ),
            onBackClick = {}, onGotItClick = {}
        )
    }

/**
 * Draws the same data screen inside the themed surface.
 */
internal val themedDataScreenLambda: @Composable () -> Unit
    get() = { themedSurface { dataScreenLambda() } }
