/*
 * Holds a login result with an access token and expiry time. Its companion adds a composable
 * header row that pairs a fixed icon with one of two title strings, chosen by a flag.
 */
package com.ralvorio.data.authentication.models

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.data.authentication.R
import com.ralvorio.card.databinding.WidgetRalvorioCardBinding
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.paddingMedium

import java.time.LocalDateTime

/**
 * resultCode is the only non-null field, so a response can carry an outcome even with no token or
 * expiry.
 */
data class LoginResponse(
    val resultCode: ResultCode,
    val accessToken: String?,
    val expiresAt: LocalDateTime?,
) {
    companion object {
        @JvmStatic
        @Composable
        fun RecentTransactionsHeader(showLatestEarningsTitle: Boolean) {
            // True picks the latest-earnings title and false the recent-activity title; the id is
            // recomputed on each composition and then resolved by stringResource below.
            val resourceId =
                if (showLatestEarningsTitle) {
                    R.string.latest_earnings_activity_card_title
                } else {
                    R.string.recent_activity_card_title
                }

            Row(
                modifier = Modifier.padding(paddingMedium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative, so contentDescription is null and accessibility services
                // skip it; its size is fixed at 24 by 24 dp.
                Image(
                    painter = painterResource(id = WidgetRalvorioCardBinding.ic_recent_transactions_home_tile),
                    contentDescription = null,
                    modifier = Modifier.width(24.dp).height(24.dp),
                )
                // The title's horizontal padding adds to the row's padding, and its test tag stays
                // the same whichever title string is shown.
                RalvorioText(
                    text = stringResource(id = resourceId),
                    typography = RalvorioTypography.H3Accent,
                    modifier =
                    Modifier.padding(horizontal = paddingMedium)
                        .testTag(tag = "RECENT_TRANSACTIONS_TITLE_TAG"),
                )
            }
        }
    }
}
