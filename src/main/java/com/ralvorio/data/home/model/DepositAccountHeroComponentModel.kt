package com.ralvorio.data.home.model

import com.ralvorio.core.models.Cents

/**
 * Not Parcelable, so it cannot go into a Bundle unconverted.
 */
data class DepositAccountHeroComponentModel(
  /**
   * The deposit account balance.
   */
  val depositAccountBalance: Cents,

  /**
   * Whether transfer to the LBA is enabled.
   */
  val transferToLbaEnabled: Boolean,

  /**
   * If the lightning speed icon should be visible.
   */
  val showLightningSpeedIcon: Boolean
)
