/*
 * Converts savings schedule days to network weekday values and draws the title row of an
 * entitlements card, both exposed as static members of one object that also carries two mutable
 * static fields.
 */
package com.ralvorio.data.referrals.di

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.data.savings.models.ScheduleDay
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.network.savings.model.RalvorioDayOfWeek

object DaggerReferralsDataComponent_IA {

    @JvmField
    var placeholderAmount = 0.0

    @JvmField
    var placeholderText = ""

    @JvmStatic
    fun ScheduleDay.toDayOfWeek(): RalvorioDayOfWeek? {
        // The when has no else, so it compiles only while every ScheduleDay subtype is listed;
        // Day, LastDay and PayDay give null, while Friday, for example, gives
        // RalvorioDayOfWeek.Friday.
        return when (this) {
            is ScheduleDay.Day -> null
            is ScheduleDay.Friday -> RalvorioDayOfWeek.Friday
            is ScheduleDay.LastDay -> null
            is ScheduleDay.Monday -> RalvorioDayOfWeek.Monday
            is ScheduleDay.PayDay -> null
            is ScheduleDay.Thursday -> RalvorioDayOfWeek.Thursday
            is ScheduleDay.Tuesday -> RalvorioDayOfWeek.Tuesday
            is ScheduleDay.Wednesday -> RalvorioDayOfWeek.Wednesday
        }
    }

    @JvmStatic
    @Composable
    fun EntitlementsCardTitle(title: String, modifier: Modifier = Modifier) {
        // Padding is chained after the caller's modifier, so the bottom gap falls inside any
        // background or border the caller applied.
        Row(
            modifier = modifier.padding(bottom = RalvorioTheme.dimens.paddingMedium),
            horizontalArrangement = Arrangement.spacedBy(RalvorioTheme.dimens.paddingXSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description marks the icon as decorative, so the title text alone
            // carries the meaning for accessibility.
            Image(
                painter = DSIcons.Finance.currencyDollarCircle.painter(),
                contentDescription = null
            )
            RalvorioText(title, RalvorioTypography.H2)
        }
    }
}
