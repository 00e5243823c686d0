/*
 * Previews GasDiscount in a Column with two ReducedFuelPrice inputs for Regular fuel at a
 * 20-cent-per-gallon offer: one has a 200-cent pump price and one has none.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.cashbackrewards.ui.common.DiscountedInfo
import com.ralvorio.core.models.Cents

@Preview
@Composable
fun GasDiscountPreview() {
    // Column stacks the two variants vertically so both appear in one preview frame.
    Column{
        GasDiscount(
            DiscountedInfo.ReducedFuelPrice(
                fuelPrice = Cents(200),
                offerPerGallon = Cents(20),
                fuelGrade = "Regular",
            ),
            Modifier,
        )

        // With fuelPrice set to null, this shows how GasDiscount renders with only the saving.
        GasDiscount(
            DiscountedInfo.ReducedFuelPrice(
                fuelPrice = null,
                offerPerGallon = Cents(20),
                fuelGrade = "Regular",
            ),
            Modifier,
        )
    }
}
