/*
 * Builds feed text for referral events. The itemType inherited from SocialCellViewModel picks one
 * of three templates. The constructor's names and the formatted tip replace the brace
 * placeholders, and each inserted value is then bolded. Types other than Signup, ReferredPayment
 * and ReferredCashout give an empty string.
 */
package com.landemex.ui.adapters

import android.graphics.Typeface
import android.text.SpannableString
import com.landemex.util.formatMoney
import com.welmetor.swagger_v2.model.FeedItem
import com.ralvorio.core.design.util.extensions.addStyleSpan

class ReferralCellViewModel(private val referralRecipientName: String,
                            private val referralSenderName: String,
                            private val tipSenderName: String,
                            private val tipAmountCents: Int) : SocialCellViewModel() {
  companion object {
    private const val KEY_REFERRAL_RECIPIENT = "{referralRecipient}"
    private const val KEY_REFERRAL_SENDER_NAME = "{referralSender}"
    private const val KEY_TIP_SENDER = "{tipSender}"
    private const val KEY_TIP_AMOUNT = "{tipAmount}"
    /**
     * Placeholders are plain brace tokens replaced as literal text. For example, sender "X" and
     * recipient "Y" give "X's friend Y signed up!".
     */
    private const val FORMAT_REFERRAL_SIGNUP = "$KEY_REFERRAL_SENDER_NAME's friend " +
            "$KEY_REFERRAL_RECIPIENT signed up!"
    private const val FORMAT_REFERRAL_CASHOUT =
            "$KEY_REFERRAL_RECIPIENT cashed out for the first time!"
    private const val FORMAT_REFERRAL_PAYMENT = "$KEY_TIP_SENDER tipped $KEY_REFERRAL_SENDER_NAME" +
            " $KEY_TIP_AMOUNT for referring $KEY_REFERRAL_RECIPIENT"
  }

  /**
   * Referral cells never allow the pay-it-forward icon, overriding the base default of true.
   */
  override val allowPifIcon: Boolean
    get() = false

  override val messageText: SpannableString
    get() {
      return when (itemType) {
        FeedItem.ItemType.Signup -> {
          val message = FORMAT_REFERRAL_SIGNUP
                  .replace(KEY_REFERRAL_SENDER_NAME, referralSenderName)
                  .replace(KEY_REFERRAL_RECIPIENT, referralRecipientName)
          val spannableString = SpannableString(message)
          spannableString.addStyleSpan(referralSenderName, Typeface.BOLD)
          spannableString.addStyleSpan(referralRecipientName, Typeface.BOLD)
          spannableString
        }
        FeedItem.ItemType.ReferredPayment -> {
          // The tip arrives in cents and is formatted without cents. The same formatted text is
          // later passed to addStyleSpan so it can be bolded.
          val formattedTip = tipAmountCents.formatMoney(showCents = false)
          // Replacements run in this order. If tipSenderName itself contains "{referralSender}",
          // that text is also replaced by the following call.
          val message = FORMAT_REFERRAL_PAYMENT
                  .replace(KEY_TIP_SENDER, tipSenderName)
                  .replace(KEY_TIP_AMOUNT, formattedTip)
                  .replace(KEY_REFERRAL_SENDER_NAME, referralSenderName)
                  .replace(KEY_REFERRAL_RECIPIENT, referralRecipientName)
          val spannableString = SpannableString(message)
          // Each value is bolded by passing its text to addStyleSpan, one call per inserted value,
          // rather than by position.
          spannableString.addStyleSpan(tipSenderName, Typeface.BOLD)
          spannableString.addStyleSpan(formattedTip, Typeface.BOLD)
          spannableString.addStyleSpan(referralRecipientName, Typeface.BOLD)
          spannableString.addStyleSpan(referralSenderName, Typeface.BOLD)
          spannableString
        }
        FeedItem.ItemType.ReferredCashout -> {
          // Only the recipient appears in the cashout message, so only that name is bolded.
          val message = FORMAT_REFERRAL_CASHOUT.replace(KEY_REFERRAL_RECIPIENT, referralRecipientName)
          val spannableString = SpannableString(message)
          spannableString.addStyleSpan(referralRecipientName, Typeface.BOLD)
          spannableString
        }
        else -> SpannableString("")
      }
    }

}
