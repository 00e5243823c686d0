/*
 * Renders one cashback discount as a rounded card with the offer text above an "up to" line that
 * shows the formatted maximum cashback.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.cardPadding
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Expects a DomainDiscountInfo with a non-null maxCashbackCents. The carousel passes it every
 * entry that does not convert to a reduced fuel price.
 */
@Composable
internal fun CashbackDiscount(
    item: DomainDiscountInfo,
    modifier: Modifier = Modifier,
) {
    // maxCashbackCents must be non-null, or the !! throws during composition. toInt() gives the
    // Int that Cents takes. Formatting sits inside remember, so it is redone only when maxCashbackCents changes.
    val upToCashback = remember(item.maxCashbackCents) {
        formatMoney(Cents(item.maxCashbackCents!!.toInt()))
    }
    // The caller's modifier comes first, so effects such as item animation apply before the
    // background and the 12dp rounded shape. cardPadding then insets the content inside the
    // colored area.
    Column(
        modifier = modifier
            .background(
                color = DiscountBackgroundColor,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(cardPadding)
    ) {
        // The label shows item.text as raw data in the large label style, tinted with
        // DiscountLabelColor at full alpha.
        DS.Label(
            DSLabel.Properties(
                item.text.rawData(),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                color = colorDataRaw(DiscountLabelColor, 1f)
            )
        )
        // The description reads "up to " followed by the remembered formatted amount.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = "up to $upToCashback".rawData()
            )
        )
    }
}
