/*
 * Holds one social feed entry's mutable fields and renders them. messageText picks a template from
 * itemType, splitting Activation by the pay-it-forward counters, then substitutes userName and
 * bolds it. contentDescription appends a spoken relative time to messageText, so a subclass that
 * overrides messageText changes that text too.
 */
package com.landemex.ui.adapters

import android.graphics.Typeface
import android.text.SpannableString
import com.ralvorio.core.time.AHDateISO8601
import com.landemex.util.extensions.AHDateISO8601Extensions
import com.welmetor.swagger_v2.model.FeedItem
import com.ralvorio.core.design.util.extensions.addStyleSpan
import java.util.Date

open class SocialCellViewModel {
  companion object {
    private const val KEY_USER_NAME = "{userName}"
    private const val FORMAT_SIGNUP = "$KEY_USER_NAME signed up"
    private const val FORMAT_ACTIVATION = "$KEY_USER_NAME cashed out"
    /**
     * These two templates spell the key literally, but it matches KEY_USER_NAME, so the
     * replacement still applies.
     */
    private const val FORMAT_ACTIVATION_STARTED =
            "{userName} cashed out and started a pay-it-forward chain!"
    private const val FORMAT_ACTIVATION_CONTINUED =
            "{userName} cashed out and continued a pay-it-forward chain!"
  }

  var itemType: FeedItem.ItemType? = null
  var itemDate: Date? = null
  var userName = ""
  var continuedPIFChain = false
  var numberPIFChainsCreated = 0
  var isGap = false
  var isSectionHeader = false


  val dateString: String
    get() = AHDateISO8601.timeAgoSinceDateClay(itemDate)
  val contentDescription: String
    get() {
      // The relative time is measured against a fresh Date() on every read.
      return messageText.toString() + " posted " + AHDateISO8601Extensions.accessibilityTimeAgoSinceDateClay(itemDate, Date())
    }
  open val allowPifIcon: Boolean = true

  open val messageText: SpannableString
    get() {
      val template: String
      // Null or unlisted item types give an empty template, so the message is empty.
      template = when (itemType) {
        FeedItem.ItemType.Signup -> FORMAT_SIGNUP
        FeedItem.ItemType.Activation -> when {
          // Starting chains takes priority over continuing one. With numberPIFChainsCreated = 2
          // and continuedPIFChain = true, the "started" text is chosen.
          numberPIFChainsCreated > 0 -> FORMAT_ACTIVATION_STARTED
          !continuedPIFChain -> FORMAT_ACTIVATION
          else -> FORMAT_ACTIVATION_CONTINUED
        }
        else -> ""
      }
      val message = template.replace(KEY_USER_NAME, userName)
      val spannableString = SpannableString(message)
      spannableString.addStyleSpan(userName, Typeface.BOLD)
      return spannableString
    }
}
