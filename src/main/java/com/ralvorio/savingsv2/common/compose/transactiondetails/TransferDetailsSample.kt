/*
 * Previews TransferDetails with a withdrawal and a lightning speed fee, so the icon appears on the
 * second row. isLoading keeps its default of true, so the elevated Surface is what renders, inside
 * 40 dp of padding.
 */
package com.ralvorio.savingsv2.common.compose.transactiondetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.TransferDetail

@Preview
@Composable
fun TransferDetailsSample() {
    Box(modifier = Modifier.padding(40.dp)) {
        // The total is passed in rather than summed: Money.Cents(10000) plus Money.Cents(500)
        // matches the Money.Cents(10500) given here.
        TransferDetails(
            transferDetails =
                listOf(
                    TransferDetail(
                        concept = "Withdrawal",
                        amount = Money.Cents(10000),
                    ),
                    TransferDetail(
                        concept = "Lightning Speed",
                        amount = Money.Cents(500),
                        isLightningSpeedConcept = true,
                    ),
                ),
            total =
                TransferDetail(
                    concept = "Total",
                    amount = Money.Cents(10500),
                ),
        )
    }
}
