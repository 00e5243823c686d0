/*
 * Stacks the failure content from the top-left of a column: illustration, title and body, with
 * design-system spacers between them.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS

@Composable
internal fun messageStack(
    title: String,
    body: String,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Children draw in call order, so moving these calls reorders the screen; titleSpacing
        // sits above the title and bodySpacing above the body.
        illustration()
        Spacer(modifier = Modifier.height(DS.spacing.scale.titleSpacing))
        titleText(title)
        Spacer(modifier = Modifier.height(DS.spacing.scale.bodySpacing))
        bodyText(body)
    }
}
