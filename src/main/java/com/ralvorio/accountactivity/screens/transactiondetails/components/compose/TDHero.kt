/*
 * Defines the value types for the transaction details hero: State holds the amount and
 * transfer-out texts plus a speed Type, Properties selects a Size, and TestTags holds optional
 * tags for the hero's labels and icon.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum

sealed class TDHero {
  /**
   * The amount is in whole cents, so 1250 stands for 12.50.
   */
  data class State(
      val dollarInCents: Int,
      val type: Type,
      val transferOutInfo: String,
      val transferOutDate: String
  )

  sealed class Type {
    object StandardSpeed : Type()

    object LightningSpeed : Type()
  }

  data class Properties(
      val size: Size = Size.Medium,
  )

  /**
   * Large has order 0, Medium 1 and Small 2, so an ascending sort by order puts the largest size
   * first.
   */
  sealed class Size(override val order: Int) : SortableEnum {
    object Large : Size(0)

    object Medium : Size(1)

    object Small : Size(2)
  }

  data class TestTags(
      val transferOutInfoTags: DSLabel.TestTags? = null,
      val transferOutDateTags: DSLabel.TestTags? = null,
      val transferOutIconTags: DSIcon.TestTags? = null,
  )
}
