/*
 * Holds an explanation's visibility and icon rotation, starting hidden and unrotated.
 */
package com.landemex.features.cashouttip.lightningspeedfee.transfermethod

import android.view.View

data class LightningSpeedFeeExplanationEvent(
    val explanationVisibility: Int = View.GONE,
    val iconRotation: Float = 0f
)
