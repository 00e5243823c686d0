/*
 * Holds preview lambdas: one shows the loading placeholder and one shows PaymentHistoryContent
 * filled with three sample PaymentDetail entries.
 */
package com.ralvorio.creditmonitoring.paymenthistory.compose

import androidx.compose.runtime.Composable

import com.ralvorio.creditmonitoring.paymenthistory.data.PaymentDetail

val previewContent: @Composable () -> Unit = {
    ShowLoadingPlaceholder()
}

/**
 * The entries hold one, two and one string pairs, so the preview covers both single and multiple
 * pairs under one label.
 */
val paymentHistoryContentPreview: @Composable () -> Unit = {
    PaymentHistoryContent(
        listOf(
            PaymentDetail(
                "July 2021",
                listOf(Pair("Discover Card", "90 days late"))
            ),
            PaymentDetail(
                "June 2021",
                listOf(
                    Pair("American Express", "30 days late"),
                    Pair("Discover Card", "60 days late"),
                )
            ),
            PaymentDetail(
                "May 2021",
                listOf(Pair("Discover Card", "30 days late"))
            )
        )
    )
}
