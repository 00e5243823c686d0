package com.ralvorio.unifiedpayrouter.editpaysplit

import kotlinx.serialization.Serializable

/**
 * How a pay split is expressed: as fixed amounts or as percentages.
 */
@Serializable
public enum class SplitType {
  /**
   * Serialized by constant name, so renaming a constant changes the encoded value.
   */
  FIXED_AMOUNT,
  PERCENT
}
