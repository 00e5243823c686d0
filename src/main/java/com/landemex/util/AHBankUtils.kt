/*
 * Loads a bank's logo into up to two image views with Glide, falling back to local drawables, and
 * in its companion offers stateless helpers over a BankConnection and a list of Challenge objects.
 * The account helpers map the connection's accounts to AHBankConnectionAccount, and the status
 * checks compare the connection's status enum. Every OAuth getter goes through findOauthChallenge,
 * so they all read the same first OAuth challenge in the list. logOAuthEvent is a suspend call
 * that must run inside a coroutine.
 */
package com.landemex.util

import android.widget.ImageView
import com.landemex.R
import com.landemex.core.ActiveHours
import com.bumptech.glide.Glide
import com.landemex.models.AHBankConnectionAccount
import com.landemex.models.datamodel.BankAccountDataModel
import com.welmetor.swagger.model.BankConnection
import com.welmetor.swagger.model.Challenge
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.model.OAuthEvent

class AHBankUtils {

    /**
     * Generates Java overloads so Java callers can leave out useV2Default, which then defaults to
     * false.
     */
    @JvmOverloads
    fun showBankLogo(listImageView: ImageView?, fittedImageView: ImageView?, bankId: String, useV2Default: Boolean = false) {
        val ahWorkModel = ActiveHours.getTopBanksModel()
        val bank = ahWorkModel.getBankById(bankId)
        // This id is used both as the Glide placeholder and as the list view's fallback; the
        // fitted view's fallback is always bank_generic_grid whatever the flag says.
        val bankGenericId = if(useV2Default){ R.drawable.bank_oval } else { R.drawable.bank_generic }
        // Set to true only when a logo URL exists and at least one view is non-null; if both views
        // are null, the fallback below has nothing to set either.
        var foundBankLogo = false
        if (bank != null) {
            val logoUrl = ahWorkModel.getLogoUrlForBank(bank)
            if (logoUrl != null) {
                listImageView?.run {
                    Glide.with(ActiveHours.getInstance())
                        .load(logoUrl)
                        .centerCrop()
                        .placeholder(bankGenericId)
                        .into(this)
                    foundBankLogo = true
                }
                fittedImageView?.run {
                    Glide.with(ActiveHours.getInstance())
                        .load(logoUrl)
                        .centerCrop()
                        .placeholder(bankGenericId)
                        .into(this)
                    foundBankLogo = true
                }
            }
        }

        // Reached when the bank id is unknown or no logo URL is found; each non-null view then
        // gets a static drawable.
        if (!foundBankLogo) {
            listImageView?.setImageResource(bankGenericId)
            fittedImageView?.setImageResource(R.drawable.bank_generic_grid)
        }
    }

    companion object {

        private const val PASSWORD_KEY = "Password"
        private const val USER_NAME_KEY = "Username"
        private const val CHALLENGE_LABEL_PLAID_LINK = "PlaidLink"
        private const val CHALLENGE_LABEL_CAPITAL_ONE = "CapitalOne"
        private const val CHALLENGE_LABEL_WELLS_FARGO = "WellsFargo"
        const val SCREEN_CONTEXT_KEY = "screenContext"

        fun getPrimaryAccountGivenBankConnection(bankConnection: BankConnection): AHBankConnectionAccount? {
            // When several accounts are selected, the first one wins; with none selected the
            // result is null.
            return bankConnection.accounts.firstOrNull { account -> account.selected }
                    ?.let(AHBankConnectionAccount.Factory::fromBankAccount)
        }

        fun getAccountsGivenBankConnection(bankConnection: BankConnection?): List<AHBankConnectionAccount> {
            // A null connection or a null accounts list both give an empty list rather than null.
            return bankConnection?.accounts?.map(AHBankConnectionAccount.Factory::fromBankAccount)
                ?: emptyList()
        }

        fun isBankConnectionHealthy(bc: BankConnection?): Boolean {
            // A null connection makes the left side null, which never equals Healthy, so the
            // result is false.
            return bc?.status == BankConnection.StatusEnum.Healthy
        }

        fun requiresMFALogin(bankConnection: BankConnection?, challenges: List<Challenge>): Boolean {
            // All three conditions must hold: the global forwarding flag, pending security
            // answers, and at least one challenge. A null connection gives false.
            return BankAccountDataModel.use_MFA_forwarding && bankConnection?.status == BankConnection.StatusEnum.PendingAnswersToSecurityQuestions && challenges.isNotEmpty()
        }

        fun requiresOauthLogin(challenges: List<Challenge>): Boolean {
            return findOauthChallenge(challenges) != null
        }

        fun getOauthLoginUrl(challenges: List<Challenge>): String? {
            return findOauthChallenge(challenges)?.oAuthUrl
        }

        fun getOauthChallengeProviderId(challenges: List<Challenge>): String? {
            return findOauthChallenge(challenges)?.providerId
        }

        fun getOauthChallengeLabel(challenges: List<Challenge>): String? {
            return findOauthChallenge(challenges)?.label
        }

        /**
         * Get the regex for the oauth redirect url of the oauth challenge.
         */
        fun getOauthRedirectRegex(challenges: List<Challenge>): String? {
            return findOauthChallenge(challenges)?.oAuthRedirectRegex
        }

        fun findOauthChallenge(challenges: List<Challenge>): Challenge? {
            // Only the first challenge of type oauth counts, and any later OAuth challenges are
            // ignored; returns null when there is none.
            return challenges.firstOrNull { x -> x.type == Challenge.TypeEnum.oauth }
        }
        suspend fun logOAuthEvent(bankId: String, providerId: String, url: String) {
            // The OAuthEvent constructor takes providerId first and bankId second, the reverse of
            // this method's parameter order.
            val event = OAuthEvent(providerId, bankId, url)
            ApiModule.nativeApi.apiBankOauthEventPost(event)
        }
    }

}
