/*
 * Renders five dollar amounts in one preview, all at Display size and left aligned, stacked in a
 * spaced column inside the themed surface, so the sign, grouping and cents rules of
 * DS.DollarAmount can be compared side by side.
 */
package com.ralvorio.design_system.components.content.dollar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Preview
@Composable
private fun DollarPreview() {
    themedSurface {
        Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
            // Cents of 0 is not null, so this row still draws a superscript 00 next to $100.
            DS.DollarAmount(
                DSDollar.Properties(
                    100,
                    DSDollar.Size.Display,
                    DSDollar.Alignment.Left,
                    0,
                    "[Positive] - Simple Dollar Amount".rawData(),
                ),
            )
            // Grouping comes from the %,d format, so 100000 is drawn as $100,000 under a default
            // locale that uses commas.
            DS.DollarAmount(
                DSDollar.Properties(
                    100000,
                    DSDollar.Size.Display,
                    DSDollar.Alignment.Left,
                    0,
                    "[Positive] - Dollar Amounts With Comma Placements".rawData(),
                ),
            )
            // Both parts are negative: the dash goes before the dollar sign and the cents show
            // their absolute value, giving –$100 with 22.
            DS.DollarAmount(
                DSDollar.Properties(
                    -100,
                    DSDollar.Size.Display,
                    DSDollar.Alignment.Left,
                    -22,
                    "[Negative] - Dollar Amount With Cents".rawData(),
                ),
            )
            DS.DollarAmount(
                DSDollar.Properties(
                    -100000,
                    DSDollar.Size.Display,
                    DSDollar.Alignment.Left,
                    0,
                    "[Negative] - Dollar Amount With Comma Placements".rawData(),
                ),
            )
            // Zero dollars with -22 cents still gets the dash, because the sign check falls
            // through to the cents, giving –$0 with 22.
            DS.DollarAmount(
                DSDollar.Properties(
                    0,
                    DSDollar.Size.Display,
                    DSDollar.Alignment.Left,
                    -22,
                    "[Negative] - Dollar Amount With No Dollars".rawData(),
                ),
            )
        }
    }
}
