/*
 * Pairs a text value and a boolean in a data class whose companion object also hosts two separate
 * helpers: a Compose filter bar and a factory for LSPassSubscriptionInfoRepository. The filter bar
 * keeps no state of its own: it draws from the filter string it is given and reports taps through
 * two callbacks, so the caller owns the filter and must recompose with the new value. The factory
 * takes its data sources as parameters, adds the system UTC clock provider itself, and passes the
 * built repository through a Dagger null check before returning it.
 */
package com.ralvorio.balanceshieldV3.data

import com.ralvorio.balanceshield.R

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.cashout.di.CashOutModule
import com.ralvorio.cashout.lspass.LSPassSubscriptionInfoRepository
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.black
import com.ralvorio.core.design.compose.ui.theme.grayF2
import com.ralvorio.core.design.compose.ui.theme.paddingLarge
import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXSmall
import com.ralvorio.core.design.compose.ui.theme.paddingXxxSmall
import com.ralvorio.core.design.compose.ui.theme.white
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.systemUtcClockProvider
import com.ralvorio.data.home.RalvorioAccountDataSource
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.datacashout.lspass.LSPassDebugConfig

import dagger.internal.Preconditions
import com.ralvorio.accountactivity.screens.filter.views.compose.FilterPill

data class BalanceShieldSettingDto(
    @JvmField val defaultDescription: String,
    @JvmField val automaticallyShowStayEnrolledBottomSheet: Boolean
) {
    companion object {
        // Filter button card, followed by a pill for the applied filter when there is one.
        @JvmStatic
        @Composable
        fun FilterRow(
            filter: String?,
            onFilterClicked: () -> Unit,
            onClearFilterClicked: () -> Unit
        ) {
            // Fills the full width on a white background with a minimum width of 69dp, and centers
            // the button and pill vertically so they line up.
            Row(
                Modifier
                    .background(Color.White)
                    .defaultMinSize(69.dp)
                    .fillMaxWidth()
                    .padding(
                        horizontal = RalvorioTheme.dimens.paddingMedium,
                        vertical = RalvorioTheme.dimens.paddingSmall
                    ), verticalAlignment = Alignment.CenterVertically
            ) {
                // The border uses the same rounded shape as the card so the outline follows the
                // corners, and zero elevation leaves the card flat, marked only by that outline.
                Card(
                    modifier = Modifier
                        .border(
                            paddingXxxSmall,
                            grayF2,
                            RoundedCornerShape(paddingLarge)
                        ),
                    shape = RoundedCornerShape(paddingLarge),
                    elevation = 0.dp,
                    backgroundColor = white
                ) {
                    // The click handler sits inside the card, so taps land on the card's content.
                    // The test tag lets UI tests find the button.
                    Row(
                        modifier = Modifier
                            .clickable { onFilterClicked() }
                            .testTag("FilterViewTestTag")
                    ) {
                        // Padding gives the label and icon room inside the outline, and the 6dp
                        // spacing keeps them apart.
                        Row(
                            modifier = Modifier.padding(horizontal = paddingSmall, vertical = paddingXSmall),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RalvorioText(
                                stringResource(R.string.filter_transactions),
                                RalvorioTypography.BodyS
                            )
                            // A null content description marks the icon as decorative, so only the
                            // label is announced for accessibility.
                            Icon(
                                painter = painterResource(R.drawable.ic_filter),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = black
                            )
                        }
                    }
                }
                // Any non-null value shows the pill, an empty string included. Null leaves the
                // button alone in the row.
                if (filter != null) {
                    // The gap is added only with the pill, so a lone button has no trailing space.
                    Spacer(Modifier.width(RalvorioTheme.dimens.paddingSmall))

                    // The pill gets the clear callback directly. It vanishes only after the caller
                    // passes null as the filter on a later recomposition.
                    FilterPill(
                        filter,
                        onClearFilterClicked
                    )
                }
            }
        }

        /**
         * Callers cannot choose the clock, because systemUtcClockProvider is always used. The
         * constructor takes userModelPrefs last, not in the parameter order.
         */
        @JvmStatic
        fun provideLSPassSubscriptionInfoRepository(
            homeDataSource: HomeDataSource, configVars: LSPassConfigVars, debugConfig: LSPassDebugConfig, userModelPrefs: UserModelPrefs,
            ralvorioAccountDataSource: RalvorioAccountDataSource
        ): LSPassSubscriptionInfoRepository {
            val module = CashOutModule
            // Dagger's checkNotNullFromProvides returns the repository unchanged, or throws
            // NullPointerException if it is null.
            return Preconditions.checkNotNullFromProvides(
                LSPassSubscriptionInfoRepository(
                    homeDataSource,
                    configVars,
                    debugConfig,
                    systemUtcClockProvider,
                    ralvorioAccountDataSource,
                    userModelPrefs
                )
            )
        }
    }
}
