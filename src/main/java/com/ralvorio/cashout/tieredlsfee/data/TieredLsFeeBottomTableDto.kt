/*
 * Parcelable wrapper that carries the fee tiers into the sheet's arguments.
 */
package com.ralvorio.cashout.tieredlsfee.data

import android.os.Parcelable
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeTier
import kotlinx.parcelize.Parcelize

@Parcelize
data class TieredLsFeeBottomTableDto(
    val lsFeeTiers: List<LightningSpeedFeeTier>
): Parcelable
