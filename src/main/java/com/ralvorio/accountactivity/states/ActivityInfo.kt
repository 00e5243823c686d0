/*
 * Holds one account activity's optional type and its date and time as plain strings. Its companion
 * also gives a composable that draws one full-width padded row: a localized deposit-balance label
 * on the left and the given amount text on the right.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.accountactivity.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityType

/**
 * Only type may be null; date, monthDayYear and time are kept as strings, so nothing here parses
 * or formats dates.
 */
data class ActivityInfo(
    val type: DomainRalvorioAccountActivityType?,
    val date: String,
    val monthDayYear: String,
    val time: String
) {
    companion object {
        @Composable
        fun SummaryRow(
            depositAmountText: String?
        ) {
            // SpaceBetween with full width puts the two texts at opposite edges, and Top alignment
            // lines up their tops.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(RalvorioTheme.dimens.paddingMedium), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
            ) {
                RalvorioText(
                    text = stringResource(R.string.deposit_account_balance),
                    typography = RalvorioTypography.H3
                )
                // This weight-1 spacer takes all width left over between the texts, keeping the
                // amount at the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // A null amount becomes empty text, so the label still shows alone.
                RalvorioText(
                    text = depositAmountText.orEmpty(),
                    typography = RalvorioTypography.H3
                )
            }
        }
    }
}
