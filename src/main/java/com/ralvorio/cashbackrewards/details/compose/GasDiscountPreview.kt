package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashbackrewards.ui.common.DiscountedInfo
import com.ralvorio.core.models.Cents

@Preview
@Composable
fun GasDiscountPreview() {
    Column{
        // This is the full case, with both a new price and a per-gallon saving.
        GasDiscount(
            info = DiscountedInfo.ReducedFuelPrice(
                newPrice = Cents(200),
                savePerGallon = Cents(20),
                gasType = "Regular",
            ),
            null,
        )

        // With newPrice set to null, this shows how GasDiscount renders with only the saving.
        GasDiscount(
            info = DiscountedInfo.ReducedFuelPrice(
                newPrice = null,
                savePerGallon = Cents(20),
                gasType = "Regular",
            ),
            null,
        )
    }
}
