/*
 * Previews the debit card modal with title, description and both button labels taken from rawData.
 * Both actions and dismissal are empty lambdas.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.resources.rawData

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun DebitCardModalPreview() {
    val title = rawData("title")
    val description = rawData("description")
    val primaryCtaText = rawData("mainButtonText")
    val secondaryCtaText = rawData("secondaryButtonText")
    // remember keeps each empty lambda the same instance across recompositions, so the modal
    // receives stable callbacks.
    val primaryCtaAction = remember { {} }
    val secondaryCtaAction = remember { {} }
    val onDismiss = remember { {} }

    DebitCardModal(
        title,
        description,
        primaryCtaText,
        secondaryCtaText,
        primaryCtaAction,
        secondaryCtaAction,
        onDismiss
    )
}
