/*
 * Holds one product's discovery state: which product it is, its audience, enrollment and
 * visibility, plus the optional navigation keys, replacement texts and content overrides used to
 * present it. Most fields default to null, false or empty, so only productId, isEnrolled and
 * isVisible must be supplied.
 */
package com.ralvorio.data.product.models.discovery

import android.os.Parcelable
import com.ralvorio.data.product.models.Incentive

data class ProductStatus(
  val productId: ProductId,
  val audience: String = DEFAULT_AUDIENCE_NAME,
  val isEnrolled: Boolean,
  val hasStartedFlow: Boolean = false,
  val isVisible: Boolean,
  val deepLinkPath: String? = null,
  val intentKey: Parcelable? = null,
  val intentForHome: Parcelable? = null,
  val fragmentKey: Parcelable? = null,
  val waitlistStatus: ProductDiscoveryContent.ProductDiscoveryWaitlistStatus? = null,
  val fragmentKeyLegalText: Parcelable? = null,
  val actionKey: Parcelable? = null,
  val replaceTexts: Map<String, String> = emptyMap(),
  val extraArgument: Parcelable? = null,
  val incentive: Incentive? = null,
  val tertiaryInlineButtonActionKey: Parcelable? = null,
  val externalWebViewUrl: String? = null,
  val contentOverrides: ProductContent? = null,
  val additionalData: Parcelable? = null
) {

    companion object {
        /**
         * Maps placeholder tokens to Unicode superscript digits one to three; this class only
         * defines the map and does not apply it.
         */
        val superscriptReplaceTexts = mapOf(
            Pair("{SUPERSCRIPT_ONE}", "¹"),
            Pair("{SUPERSCRIPT_TWO}", "²"),
            Pair("{SUPERSCRIPT_THREE}", "³")
        )

        const val DEFAULT_AUDIENCE_NAME = "eligibleForAll"
    }
}
