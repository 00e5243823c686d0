/*
 * Maps a stored deep-link path name and its JSON params to a DeepLink value. createDeepLink
 * matches the path against DeepLinkPathValues in one when. It reads optional fields through
 * JSONObject extensions, so a null params object, a missing key or an explicit JSON null gives
 * null, false or 0 rather than an error. Unmatched paths, and inbound referrals with an unknown
 * type, become DeepLink.None. IS_PUSH_NOTIFICATION is the key DeepLinkDataSourceImpl adds to
 * params when reading them back.
 */
package com.ralvorio.deeplink

import com.ralvorio.deeplink.referrals.ReferralType
import org.json.JSONObject

class DeepLinkFactory {
    /**
     * A null receiver, a missing key or a JSON null all give null; any other value goes to
     * getString.
     */
    private fun JSONObject?.stringOrNull(key: String): String? =
        if (this == null || !this.has(key) || isNull(key)) {
            null
        } else {
            getString(key)
        }

    /**
     * Only a null receiver, a missing key or a JSON null give false; any other value is read by
     * getBoolean.
     */
    private fun JSONObject?.booleanOrFalse(key: String): Boolean =
        if (this == null || !this.has(key) || isNull(key)) {
            false
        } else {
            getBoolean(key)
        }

    /**
     * Uses the same null handling and returns 0, so callers can't tell a missing amount from a
     * real 0. This is why serviceFeeCents is checked separately below.
     */
    private fun JSONObject?.intOrZero(key: String): Int =
        if (this == null || !this.has(key) || isNull(key)) {
            0
        } else {
            getInt(key)
        }

    /**
     * A null params object gives an empty map; LinkedHashMap keeps the keys in the order the JSON
     * object iterates them.
     */
    private fun JSONObject?.toMap(): Map<String, String> {
        if (this == null) {
            return emptyMap()
        }
        val map = LinkedHashMap<String, String>()
        val iterator = keys()
        while (iterator.hasNext()) {
            val key = iterator.next() ?: continue
            // Values go through stringOrNull, so keys holding JSON null are dropped rather than
            // stored.
            val value = stringOrNull(key) ?: continue
            map[key] = value
        }
        return map
    }

    /**
     * The path alone picks the branch, and any unmatched path falls to else and gives
     * DeepLink.None. In most branches params only fill the chosen link's fields; Referral also
     * branches on their contents.
     */
    fun createDeepLink(
        deepLinkPath: String?,
        params: JSONObject?,
    ): DeepLink =
        when (deepLinkPath) {
            // Branches that return an object without arguments ignore params entirely.
            DeepLinkPathValues.Cashout.value -> {
                DeepLink.Cashout
            }

            DeepLinkPathValues.HomeScreen.value -> {
                DeepLink.HomeScreen
            }

            DeepLinkPathValues.Transfer.value -> {
                DeepLink.Transfer
            }

            DeepLinkPathValues.TipYourself.value -> {
                DeepLink.TipYourself
            }

            DeepLinkPathValues.LightningSpeed.value -> {
                DeepLink.LightningSpeed
            }

            DeepLinkPathValues.BalanceShield.value -> {
                DeepLink.BalanceShield(params.stringOrNull("target"))
            }

            DeepLinkPathValues.ContactSupport.value -> {
                DeepLink.ContactSupport
            }

            DeepLinkPathValues.SelectPayrollTransaction.value -> {
                DeepLink.SelectPayrollTransaction
            }

            DeepLinkPathValues.WEVExplainer.value -> {
                DeepLink.WEVExplainer
            }

            DeepLinkPathValues.WeeklyDigest.value -> {
                DeepLink.WeeklyDigest
            }

            DeepLinkPathValues.Calendar.value -> {
                DeepLink.Calendar
            }

            DeepLinkPathValues.ChangeEmployer.value -> {
                DeepLink.ChangeEmployer
            }

            DeepLinkPathValues.BankSettings.value -> {
                DeepLink.BankSettings
            }

            DeepLinkPathValues.ReconnectBank.value -> {
                DeepLink.ReconnectBank
            }

            DeepLinkPathValues.ChangeBank.value -> {
                DeepLink.ChangeBank
            }

            DeepLinkPathValues.UpdateAccountAndRouting.value -> {
                DeepLink.UpdateAccountAndRouting
            }

            DeepLinkPathValues.ChangeOrReconnectBank.value -> {
                DeepLink.ChangeOrReconnectBank
            }

            DeepLinkPathValues.SettingsHome.value -> {
                DeepLink.SettingsHome
            }

            // BankInfoSettings resolves to the same DeepLink.BankSettings as the BankSettings
            // path.
            DeepLinkPathValues.BankInfoSettings.value -> {
                DeepLink.BankSettings
            }

            // The WorkInfoSettings path produces DeepLink.EmployerSettings.
            DeepLinkPathValues.WorkInfoSettings.value -> {
                DeepLink.EmployerSettings
            }

            DeepLinkPathValues.ForgotPassword.value -> {
                DeepLink.ForgotPassword
            }

            DeepLinkPathValues.ForgotPasswordtSuccess.value -> {
                DeepLink.ForgotPasswordSuccess
            }

            DeepLinkPathValues.RecoverAccount.value -> {
                // Hands over every param whose value isn't JSON null, not a fixed set of keys.
                DeepLink.RecoverAccount(params.toMap())
            }

            DeepLinkPathValues.AutoInsurance.value -> {
                // This branch and the other campaign-driven links read the optional "campaign"
                // key; a link without it still resolves, with campaign null.
                DeepLink.AutoInsurance(params.stringOrNull("campaign"))
            }

            DeepLinkPathValues.QuickCash.value -> {
                DeepLink.QuickCash(params.stringOrNull("campaign"))
            }

            DeepLinkPathValues.Privonor.value -> {
                DeepLink.Privonor(params.stringOrNull("campaign"))
            }

            DeepLinkPathValues.PersonalLoan.value -> {
                DeepLink.PersonalLoan(params.stringOrNull("campaign"))
            }

            // Both the CashbackRewards and CashbackRewardsIOS values produce the same
            // CashbackRewards link.
            DeepLinkPathValues.CashbackRewards.value,
            DeepLinkPathValues.CashbackRewardsIOS.value,
            -> {
                DeepLink.CashbackRewards(params.stringOrNull("campaign"))
            }

            DeepLinkPathValues.AffordableBenefits.value -> {
                DeepLink.AffordableBenefits(params.stringOrNull("campaign"))
            }

            DeepLinkPathValues.PreviMobile.value -> {
                DeepLink.PreviMobile(params.stringOrNull("campaign"))
            }

            DeepLinkPathValues.Referral.value -> {
                // A missing, null or false "inbound" gives OutboundReferral, whatever else params
                // hold.
                if (params.booleanOrFalse("inbound")) {
                    // Only the three listed type strings are accepted. For example, inbound true
                    // with type missing or unrecognized gives DeepLink.None.
                    // ClassifiedDeepLink.MaxBoost writes inbound, type, referralCode and campaign
                    // under exactly these keys so that this branch rebuilds its referral.
                    val referralType =
                        when (params.stringOrNull("type")) {
                            ReferralType.Cashout.value -> ReferralType.Cashout
                            ReferralType.IncentiveJars.value -> ReferralType.IncentiveJars
                            ReferralType.MaxBoost.value -> ReferralType.MaxBoost
                            else -> null
                        }
                    if (referralType == null) {
                        DeepLink.None
                    } else {
                        // extraData is the whole params map, so it repeats the fields read above
                        // alongside any others.
                        DeepLink.Referral.InboundReferral(
                            referralType = referralType,
                            campaignName = params.stringOrNull("campaign"),
                            referralCode = params.stringOrNull("referralCode"),
                            extraData = params.toMap(),
                        )
                    }
                } else {
                    DeepLink.Referral.OutboundReferral
                }
            }

            // ReferralTracking is a separate path from Referral and ignores params.
            DeepLinkPathValues.ReferralTracking.value -> {
                DeepLink.Referral.ReferralTracking
            }

            DeepLinkPathValues.MaxIncreaseRequest.value -> {
                DeepLink.Maxes.MaxIncreaseRequest
            }

            // Reads snake_case keys here, unlike the camelCase "referralCode" and "campaign" of
            // the Referral branch. Any of the four may be null, and ClassifiedDeepLink.MaxBoost
            // checks requesterId, requesterName, referralCode and campaignName for null before
            // using them.
            DeepLinkPathValues.MaxBoostRequest.value -> {
                DeepLink.Maxes.MaxBoostRequest(
                    requesterId = params.stringOrNull("user_id"),
                    requesterName = params.stringOrNull("user_name"),
                    referralCode = params.stringOrNull("referral_code"),
                    campaignName = params.stringOrNull("campaign_name"),
                )
            }

            DeepLinkPathValues.MaxBoostRequestFailed.value -> {
                // A missing granterName becomes the empty string, so this field is never null.
                DeepLink.Maxes.MaxBoostRequestFailed(
                    granterName = params.stringOrNull("granterName") ?: "",
                )
            }

            DeepLinkPathValues.AppRatingPrompt.value -> {
                DeepLink.AppRatingPrompt
            }

            DeepLinkPathValues.NotificationCenter.value -> {
                DeepLink.NotificationCenter
            }

            DeepLinkPathValues.NotificationPreferences.value -> {
                DeepLink.NotificationPreferences
            }

            DeepLinkPathValues.Earnings.value -> {
                DeepLink.Earnings
            }

            DeepLinkPathValues.PayrollGateway.value -> {
                DeepLink.PayrollGateway
            }

            DeepLinkPathValues.AccountStatements.value -> {
                DeepLink.AccountStatements
            }

            DeepLinkPathValues.CheckProgress.value -> {
                DeepLink.CheckProgress
            }

            DeepLinkPathValues.ChatSupport.value -> {
                DeepLink.ChatSupport
            }

            DeepLinkPathValues.SuncoChat.value -> {
                DeepLink.SuncoChat
            }

            DeepLinkPathValues.JobChange.value -> {
                DeepLink.JobChange
            }

            DeepLinkPathValues.AccountActivityList.value -> {
                DeepLink.AccountActivityList
            }

            DeepLinkPathValues.CreditMonitoring.value -> {
                DeepLink.CreditMonitoring
            }

            DeepLinkPathValues.CreditCardStatement.value -> {
                // isPushNotification is true only when params carry the flag that
                // getStoredDeepLinkParams adds; params without that key give false.
                DeepLink.CreditCardStatement(
                    statementId = params.stringOrNull("statementId"),
                    isPushNotification = params.booleanOrFalse(DeepLinkFactory.IS_PUSH_NOTIFICATION),
                )
            }

            DeepLinkPathValues.UpgradeFlow.value -> {
                DeepLink.UpgradeFlow
            }

            DeepLinkPathValues.Autopay.value -> {
                DeepLink.Autopay
            }

            DeepLinkPathValues.ManualPayment.value -> {
                DeepLink.ManualPayment
            }

            DeepLinkPathValues.DebitCardUpsell.value -> {
                DeepLink.DebitCardUpsell
            }

            DeepLinkPathValues.SavingsKyc.value -> {
                DeepLink.SavingsKyc
            }

            DeepLinkPathValues.PaycheckRouter.value -> {
                DeepLink.PaycheckRouter
            }

            DeepLinkPathValues.ProfileSettings.value -> {
                DeepLink.ProfileSettings
            }

            DeepLinkPathValues.AddressSettings.value -> {
                DeepLink.AddressSettings
            }

            DeepLinkPathValues.LetterAndNotices.value -> {
                DeepLink.LetterAndNotices
            }

            DeepLinkPathValues.MultiProductOnboarding.value -> {
                // Reads the "product" key; ClassifiedDeepLink.Storable sets the multi-product
                // launch flag whenever a link of this type is stored.
                DeepLink.MultiProduct(params.stringOrNull("product"))
            }

            DeepLinkPathValues.DiscoveryPage.value -> {
                DeepLink.ProductDiscovery(params.stringOrNull("campaign"))
            }

            DeepLinkPathValues.RecurringBills.value -> {
                DeepLink.RecurringBills
            }

            DeepLinkPathValues.UpdateManualDD.value -> {
                DeepLink.UpdateManualDD
            }

            DeepLinkPathValues.PendingTransferOut.value -> {
                // cashoutGuid falls back to "" and the five intOrZero amounts fall back to 0. For
                // example, params holding only cashoutAmountCents 2500 give cashoutAmountCents
                // 2500 and 0 for earnings, cash, tip and expected fee.
                DeepLink.PendingTransferOut(
                    cashoutGuid = params.stringOrNull("cashoutGuid") ?: "",
                    bankName = params.stringOrNull("bankName"),
                    bankAccountLastFour = params.stringOrNull("bankAccountLastFour"),
                    restoreDate = params.stringOrNull("restoreDate"),
                    eligibleToUpgradeUntilUtc = params.stringOrNull("eligibleToUpgradeUntilUtc"),
                    earningsAmountCents = params.intOrZero("earningsAmountCents"),
                    cashAmountCents = params.intOrZero("cashAmountCents"),
                    tipAmountCents = params.intOrZero("tipAmountCents"),
                    expectedLsFeeCents = params.intOrZero("expectedLsFeeCents"),
                    cashoutAmountCents = params.intOrZero("cashoutAmountCents"),
                    serviceFeeCents =
                        if (params == null || !params.has("serviceFeeCents") || params.isNull("serviceFeeCents")) {
                            // A missing or JSON-null serviceFeeCents stays null, unlike the
                            // intOrZero amounts, so no fee and a fee of 0 remain distinct.
                            null
                        } else {
                            params.getInt("serviceFeeCents")
                        },
                    adjustRefTag = params.stringOrNull("adjust_reftag"),
                )
            }

            DeepLinkPathValues.DDSwitch.value -> {
                DeepLink.DDSwitchScreen
            }

            DeepLinkPathValues.CashOutLinkMigration.value -> {
                DeepLink.CashOutLinkMigration
            }

            DeepLinkPathValues.CardActivationTakeover.value -> {
                DeepLink.CardActivationTakeover
            }

            DeepLinkPathValues.PayrollWorkhub.value -> {
                DeepLink.PayrollWorkhub
            }

            DeepLinkPathValues.RalvoRioCardPinSetup.value -> {
                DeepLink.RalvoRioCardPinSetup
            }

            else -> {
                DeepLink.None
            }
        }

    companion object {
        /**
         * DeepLinkDataSourceImpl.getStoredDeepLinkParams writes this key, and the
         * CreditCardStatement branch reads it.
         */
        const val IS_PUSH_NOTIFICATION = "is_push_notification"
    }
}
