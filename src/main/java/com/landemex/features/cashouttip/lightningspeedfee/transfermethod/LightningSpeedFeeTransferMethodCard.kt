/*
 * Describes one selectable transfer method card: an icon resource, a title, a subtitle and the
 * visibility of its selected marker. The companion factories fix the icon for the lightning or
 * regular variant, so callers supply only the text and the selection state.
 */
package com.landemex.features.cashouttip.lightningspeedfee.transfermethod

import android.view.View
import com.landemex.R

/**
 * The default INVISIBLE hides the selected marker but still reserves its layout space, whereas
 * GONE would not.
 */
data class LightningSpeedFeeTransferMethodCard(
    val iconRes: Int,
    val title: String,
    val subTitle: String,
    val selectedStateVisibility: Int = View.INVISIBLE
) {
    companion object {
        fun lightningSpeedCard(title: String, subTitle: String, selectedStateVisibility: Int) =
            LightningSpeedFeeTransferMethodCard(
                R.drawable.ic_lightning_speed_icon,
                title,
                subTitle,
                selectedStateVisibility
            )

        fun regularSpeedCard(title: String, subTitle: String, selectedStateVisibility: Int) =
            LightningSpeedFeeTransferMethodCard(
                R.drawable.ic_regular_speed_icon,
                title,
                subTitle,
                selectedStateVisibility
            )
    }
}
