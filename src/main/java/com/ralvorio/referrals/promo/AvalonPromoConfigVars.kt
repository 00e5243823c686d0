/*
 * Holds the settings for a sign-up promotion tied to a list of employer IDs. Each setting is read
 * through a Configurable delegate that pairs a built-in default with a key under one A/B-testing
 * source. Text settings carry {promoAmount}, {rewardArrivalTime} and {referralLink} placeholders.
 * The four dialog objects at the bottom are built once, when this object is first initialized,
 * from those settings with the formatted amount and arrival time filled in, so they keep the
 * strings read at that moment. promoAmount() is the one place the cents setting becomes display
 * text.
 */
package com.ralvorio.referrals.promo

import com.ralvorio.referrals.R
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

object AvalonPromoConfigVars {
  /**
   * Every delegate in this object reads from this one source, so all keys below are looked up
   * under the same experiment name.
   */
  private val sourceType = ConfigurationSourceType.ABTesting("ua_e31_avalon_health_care_signup_promo", true)

  val enabled: Boolean by Configurable(false, "enabled", sourceType)

  /**
   * The TypeToken gives the delegate the full List<Int> type, which a plain class reference cannot
   * carry because generic arguments are erased at runtime.
   */
  val employerIds: List<Int> by Configurable(
    listOf(
      112983,
      193606,
      201133,
      581014,
      770509,
      817177,
    ),
    "employerIds",
    sourceType,
    object : TypeToken<List<Int>>() {}.type,
  )

  /**
   * Stored in cents: the default 1000 is ten whole currency units, and promoAmount() does the
   * formatting.
   */
  val promoAmountInCents: Int by Configurable(1000, "promoAmount", sourceType)

  val arrivalTime: String by Configurable("1 business day", "arrivalTime", sourceType)

  val funnelCashoutCompleteTitle: String by Configurable("Welcome to RalvoRio!", "funnelCashoutCompleteTitle", sourceType)
  val funnelCashoutCompleteBody: String by Configurable(
    "We're sending you a reward for joining RalvoRio as an Avalon team member. Tap the button below to begin setting up your Tip Yourself account, where you can claim a {promoAmount} reward on us.",
    "android_funnelCashoutCompleteBody",
    sourceType,
  )
  val funnelCashoutCompleteCta: String by Configurable("TAKE ME THERE", "funnelCashoutCompleteCta", sourceType)

  val funnelCashoutPendingTitle: String by Configurable("You're almost done!", "funnelCashoutPendingTitle", sourceType)
  val funnelCashoutPendingBody: String by Configurable(
    "Complete your first Cash Out and set up Tip Yourself to get {promoAmount} for joining RalvoRio as an Avalon team member.",
    "android_funnelCashoutPendingBody",
    sourceType,
  )
  val funnelCashoutPendingCta: String by Configurable("CONTINUE", "cashoutPendingCta", sourceType)

  val cashoutCompleteTitle: String by Configurable("You earned {promoAmount}", "cashoutCompleteTitle", sourceType)
  val cashoutCompleteBody: String by Configurable(
    "Your Cash Out is on the way. Great work! Tap the button below to begin setting up your Tip Yourself account, where you can claim a {promoAmount} reward on us.",
    "android_cashoutCompleteBody",
    sourceType,
  )
  val cashoutCompleteCta: String by Configurable("TAKE ME THERE", "cashoutCompleteCta", sourceType)

  val congratsTitle: String by Configurable("You’ve earned {promoAmount}", "congratsTitle", sourceType)
  val congratsBody: String by Configurable(
    "To kick off your savings, we’re adding {promoAmount} to your first Tip Jar. It may take up to {rewardArrivalTime} for it to arrive.\n\nWant to spread the word to your Avalon coworkers? Share your link, so they get {promoAmount} too!",
    "android_congratsBody",
    sourceType,
  )
  val congratsReferralCta: String by Configurable("SHARE MY LINK", "congratsReferralCta", sourceType)
  val congratsDismissCta: String by Configurable("I’LL DO IT LATER", "congratsDismissCta", sourceType)
  /**
   * Nothing in this object fills {promoAmount} or {referralLink} in this template; it is exposed
   * as configured.
   */
  val referralMessage: String by Configurable(
    "Want to get paid the same day you work? Avalon team members get {promoAmount} when they sign up for RalvoRio, for a limited time only. Restrictions may apply. Go check it out here: {referralLink}",
    "referralMessage",
    sourceType,
  )
  val referralCreative: String by Configurable("avalon-health-care-promo-20", "referralCreative", sourceType)

  /**
   * Wraps the cents setting in Cents and formats it, reading the setting on every call, so each
   * substitution below uses the value current at that call.
   */
  internal fun promoAmount() = Cents(promoAmountInCents).formatMoney()

  /**
   * Only the body gets substitution here; title and CTA pass through unchanged, so a {promoAmount}
   * put into those settings would show literally.
   */
  val onboardingPromoCashoutCompletedDto = run {
    PromoDialogDto(
      title = funnelCashoutCompleteTitle,
      body = funnelCashoutCompleteBody.replace("{promoAmount}", promoAmount()),
      ctaText = funnelCashoutCompleteCta,
      iconRes = R.drawable.avalon_ralvorio,
      dialogId = 1234,
      screenName = "Avalon Promo - Funnel Cashout Complete",
    )
  }

  val onboardingPromoCashoutPendingDto = run {
    PromoDialogDto(
      title = funnelCashoutPendingTitle,
      body = funnelCashoutPendingBody.replace("{promoAmount}", promoAmount()),
      ctaText = funnelCashoutPendingCta,
      iconRes = R.drawable.avalon_ralvorio,
      dialogId = 1232,
      screenName = "Avalon Promo - Funnel Cashout Pending",
    )
  }

  val cashoutCompletePromoDto = run {
    PromoDialogDto(
      title = cashoutCompleteTitle.replace("{promoAmount}", promoAmount()),
      body = cashoutCompleteBody.replace("{promoAmount}", promoAmount()),
      ctaText = cashoutCompleteCta,
      iconRes = R.drawable.avalon_ralvorio,
      dialogId = 1234,
      screenName = "Avalon Promo - Cashout Upsell",
    )
  }

  /**
   * The body gets two replace passes, amount first and then arrival time, and each pass replaces
   * every occurrence, so both {promoAmount} tokens in the default body become the formatted
   * amount.
   */
  val avalonCongratsDto = run {
    IncentiveGrantedCongratsDto(
      title = congratsTitle.replace("{promoAmount}", promoAmount()),
      body = congratsBody.replace("{promoAmount}", promoAmount()).replace("{rewardArrivalTime}", arrivalTime),
      primaryCtaText = congratsReferralCta,
      secondaryCtaText = congratsDismissCta,
      imageRes = R.drawable.tip_jar_reward,
      dialogId = 1441,
      dialogTag = "avalonCongratsDialog",
      screenName = "Avalon Promo Congrats - TY Landing",
      primaryCtaName = "Avalon Referral Invite",
    )
  }
}
