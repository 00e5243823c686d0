/*
 * Fills the available space with a centered message in the secondary text colour saying there are
 * no transactions.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.accountactivity.R
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

@Composable
internal fun NoTransactions() {
    // fillMaxSize with Arrangement.Center centers the spacer and text as one group, so the message
    // sits half the spacer height below the true vertical middle.
    Column(
        modifier = Modifier.fillMaxSize(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Changing this height moves the message down by half the new value, because the group as
        // a whole stays centered.
        Spacer(modifier = Modifier.height(height = RalvorioTheme.dimensions.paddingXxLarge))

        RalvorioText(
            text = stringResource(R.string.account_activity_all_transactions_no_transactions),
            typography = RalvorioTypography.BodyM,
            color = RalvorioTheme.colors.textSecondary,
        )
    }
}
