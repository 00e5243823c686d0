package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun TopBarPreview() {
    // The unnamed false sits in the third parameter position, so argument order matters.
    topBar(
        amountFundsAvailable = 6,
        amountNextPortionToDeposit = 1,
        false,
        callback = {}
    )
}
