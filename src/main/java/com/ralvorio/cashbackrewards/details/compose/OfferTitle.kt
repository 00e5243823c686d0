/*
 * Shows the offer name, the address followed by a middle dot, and an Open, Closed or empty status
 * label worked out from the model's opening hours and the device clock. The status text and colour
 * are computed inside remember with no keys. They are therefore computed once, when OfferTitle
 * first enters composition, and reused on every recomposition.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.cashbackrewards.details.utils.parseTimeToMinutes
import com.ralvorio.cashbackrewards.details.utils.toDayOfWeek
import com.ralvorio.data.cashbackrewards.model.LocationOpenHours
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

import java.util.Calendar

@Composable
fun OfferTitle(
    model: OfferDetailsModel,
    modifier: Modifier = Modifier,
) {
    val (statusText, statusColor) = remember {
        when (val openHours = model.openHours) {
            LocationOpenHours.Open24Hours -> "Open 24 hours" to primaryColor
            is LocationOpenHours.OpenOnDays -> {
                val days = openHours
                val calendar = Calendar.getInstance()
                // Calendar numbers days from 1 for Sunday to 7 for Saturday, so the previous day
                // of Sunday wraps from 1 to 7 below.
                val todayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                val currentHours = calendar.get(Calendar.HOUR_OF_DAY)
                val currentMinutes = calendar.get(Calendar.MINUTE)

                val todayData = days.dailyHours.find { it.day == todayOfWeek.toDayOfWeek() }
                val yesterday = if (todayOfWeek == 1) 7 else todayOfWeek - 1
                val yesterdayData = days.dailyHours.find { it.day == yesterday.toDayOfWeek() }
                val yesterdayClose = yesterdayData?.closeTime?.parseTimeToMinutes()
                val yesterdayOpen = yesterdayData?.openTime?.parseTimeToMinutes()

                val todayOpen = todayData?.openTime?.parseTimeToMinutes()
                val todayClose = todayData?.closeTime?.parseTimeToMinutes()
                // Minutes since midnight, e.g. 14:30 gives 14 * 60 + 30 = 870.
                val nowMinutes = currentHours * 60 + currentMinutes

                // Same-day hours use an inclusive range, e.g. 540..1020 at 870 is true and at 1100
                // is false. Hours past midnight (open greater than close, e.g. 1320 to 120) are
                // true only once now reaches open, otherwise null. A missing today entry or time
                // also gives null.
                val isOpenToday = todayOpen?.let { open ->
                    todayClose?.let { close ->
                        if (open <= close) nowMinutes in open..close
                        else if (nowMinutes >= open) true
                        else null
                    }
                }

                // Hours that started yesterday may still run past midnight; unknown hours give no status
                val isOpen = isOpenToday?.takeIf { it } ?: true.takeIf {
                    // Both false and null from today fall through here. Yesterday's hours count
                    // when they wrap midnight (open at least close) and now is at or before
                    // yesterday's close, e.g. 1320 to 120 at 60 gives Open. Otherwise a today
                    // entry missing a time gives null, and everything else gives false.
                    yesterdayOpen != null && yesterdayClose != null && yesterdayOpen.let { open ->
                        yesterdayClose.let { close ->
                            open >= close && nowMinutes <= close
                        }
                    }
                } ?: if (todayData != null && (todayOpen == null || todayClose == null)) null else false

                when (isOpen) {
                    true -> "Open" to primaryColor
                    false -> "Closed" to errorColor
                    // An unknown status shows no text, in primaryColor.
                    null -> "" to primaryColor
                }
            }
        }
    }
    Column(
        modifier = modifier.padding(bottom = DS.spacing.section.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DS.Label(
            DSLabel.Properties(
                model.name.toStringData(),
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XXL)
            )
        )
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            // The address is drawn in black at 68% alpha; the appended middle dot separates it
            // from the status label beside it.
            DS.ContentV2(
                DSContentV2.Properties(
                    description = (model.address + " \u00B7").toStringData(),
                    overrideContentColor = colorDataRaw(Color.Black, alpha = 0.68f),
                )
            )
            DS.ContentV2(
                DSContentV2.Properties(
                    label = statusText.toStringData(),
                    overrideContentColor = colorDataRaw(statusColor, alpha = 1f)
                )
            )
        }
    }
}
