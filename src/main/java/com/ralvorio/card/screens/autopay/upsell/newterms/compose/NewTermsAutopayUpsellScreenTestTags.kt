/*
 * Holds the test tag strings given to the two footer buttons of the upsell screen, so UI tests can
 * look each button up by tag.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import constants.DispatchKeys

object NewTermsAutopayUpsellScreenTestTags {
  const val TEST_TAG_TERMS_AUTOPAY_PRIMARY_BUTTON = "TEST_TAG_TERMS_AUTOPAY_PRIMARY_BUTTON"
  const val TEST_TAG_TERMS_AUTOPAY_SECONDARY_BUTTON = "TEST_TAG_TERMS_AUTOPAY_SECONDARY_BUTTON"

  /**
   * equals, hashCode and toString all take their results from the selector. Each cast needs its
   * branch to return that type; an id that matches no branch returns null, and the cast then
   * throws.
   */
  override fun equals(other: Any?): Boolean = testTags(1002092, other) as Boolean

  override fun hashCode(): Int = testTags(1112527) as Int

  override fun toString(): String = testTags(1046502) as String

  // The member id is reduced by a runtime key to select the body to run
  private fun testTags(id: Int, vararg params: Any?): Any? =
    when (id % (0x2675ea28 xor DispatchKeys.key())) {
      2067 -> {
        val other = params[0]
        this === other || other is NewTermsAutopayUpsellScreenTestTags
      }
      6617 -> -1048058946
      11182 -> "NewTermsAutopayUpsellScreenTestTags"
      else -> null
    }

  fun dispatch(id: Int, vararg params: Any?): Any? = testTags(id, *params)
}
