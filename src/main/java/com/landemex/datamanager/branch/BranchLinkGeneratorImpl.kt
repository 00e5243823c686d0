/*
 * Creates short Branch links for the decentralized maxes request, carrying the current user's id
 * and shortened name. It also starts Branch sessions and sorts the returned link parameters into a
 * BranchSessionState for the caller. Link results and session results both arrive asynchronously
 * through callbacks. handleBranchUri tests its cases in a fixed order and reports only the first
 * that matches, and initializeFromUri turns JSON errors from it into ParsingError.
 */
package com.landemex.datamanager.branch

import com.ralvorio.core.design.util.extensions.capitalizeFirst
import android.app.Activity
import android.content.Context
import android.net.Uri
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.IncreaseMaxDataModel
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.viewmodel.ReferralsViewModel
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class BranchLinkGeneratorImpl: BranchLinkGenerator, BranchSessionInitializer {

    /**
     * Success yields (true, url, null); failure yields (false, "", error).
     */
    override fun generateIncreaseMaxLink(
        context: Context,
        callback: (Boolean, String, BranchError?) -> Unit
    ) {

        val lp = LinkProperties()
        lp.feature = DECENTRALIZED_MAXES
        lp.campaign = IncreaseMaxDataModel.requestBranchCampaign
        val ahUserModel = ActiveHours.getInstance().userModel
        val userId = ahUserModel.userId
        val userName = extractUserName(ahUserModel)
        val buo = BranchUniversalObject()

        val metadata = ContentMetadata()
        // These keys match the ones handleBranchUri reads back, so an opened link can be parsed as
        // DecentralizedMaxes.
        metadata.addCustomMetadata(REQUESTER_ID, userId)
        metadata.addCustomMetadata(REQUESTER_NAME, userName)
        buo.contentMetadata = metadata

        buo.generateShortUrl(context, lp, Branch.BranchLinkCreateListener { url, error ->
            if (error == null) {
                callback.invoke(true, url, null)
            } else {
                callback.invoke(false, "", error)
            }
        })
    }

    override fun initializeFromUri(
        uri: Uri?,
        activity: Activity,
        callback: (BranchSessionState) -> Unit
    ) {

        // Returns whether the session started; the parameters come later through onInitFinished.
        val didInitializeSession = Branch.getInstance().initSession(object: Branch.BranchReferralInitListener {
            override fun onInitFinished(referringParams: JSONObject, error: BranchError?) {

                try {
                    handleBranchUri(referringParams, error, callback)
                } catch (jsonException: JSONException) {
                    Timber.e("JSONException with Branch Link %s", jsonException.localizedMessage)
                    // A missing message is replaced by UNKNOWN_ERROR, so the state always carries
                    // text.
                    callback.invoke(BranchSessionState.ParsingError(jsonException.localizedMessage ?: UNKNOWN_ERROR))
                }
            }
        }, uri, activity)

        if (!didInitializeSession) {
            callback.invoke(BranchSessionState.InvalidSession)
        }
    }

    /**
     * Errors are handled before parameters, and the first matching branch wins. For example, a
     * referrals link with campaign act-e44-give-5-get-5 becomes E44ReferralsCampaign, never
     * ReferralsFeature, because that check runs earlier.
     */
    private fun handleBranchUri(referringParams: JSONObject, error: BranchError?, callback: (BranchSessionState) -> Unit) {
        // Codes listed in shouldIgnoreError are reported as EmptyState instead of
        // InitializationError.
        if (error != null && shouldIgnoreError(error)) {
            callback.invoke(BranchSessionState.EmptyState)
        } else if (error != null) {
            callback.invoke(BranchSessionState.InitializationError(error))
        }else if (isDecentralizedMaxesFeature(referringParams)) {
            if (isValidDCMRequest(referringParams)) {
                val feature = referringParams.getString(FEATURE)
                // If the match came from ~feature alone and ~campaign is absent, this getString
                // throws and the session reports ParsingError.
                val campaign = referringParams.getString(DCM_CAMPAIGN)
                val requesterId = referringParams.getString(REQUESTER_ID)
                val requesterName = referringParams.getString(REQUESTER_NAME)
                callback.invoke(BranchSessionState.DecentralizedMaxes(feature, campaign, requesterId, requesterName))
            } else {
                val branchError = BranchSessionState.InvalidDCMParams
                callback.invoke(branchError)
            }
        } else if (isE44Campaign(referringParams)) {
            // The referral params are passed to ReferralsViewModel before the state is reported.
            ReferralsViewModel.handleBranchLink(referringParams)
            val referrerName = determineReferrerName(referringParams)
            callback.invoke(BranchSessionState.E44ReferralsCampaign(referrerName))
        } else if (isReferralsFeature(referringParams)) {
            ReferralsViewModel.handleBranchLink(referringParams)
            val message = determineReferralMessage(referringParams)
            callback.invoke(BranchSessionState.ReferralsFeature(message))
        } else if (isDebuggingEnableFeature(referringParams)) {
            callback.invoke(BranchSessionState.BugReporting)
        } else if (referringParams.has(DEEP_LINK_KEY)) {
            val page = referringParams.getString(DEEP_LINK_KEY)
            callback.invoke(BranchSessionState.DeepLinkPage(page))
        } else if (referringParams.has(REFERRAL_LINK)) {
            val referralLink = referringParams.getString(REFERRAL_LINK)
            callback.invoke(BranchSessionState.ReferralLink(referralLink))
        } else {
            callback.invoke(BranchSessionState.EmptyState)
        }
    }

    private fun shouldIgnoreError(error: BranchError): Boolean {
        return error.errorCode == -113 || error.errorCode == -112 || error.errorCode == -102
    }

    /**
     * getString throws for a missing key, which is caught as false; both requester fields must be
     * present and non-empty.
     */
    private fun isValidDCMRequest(referringParams: JSONObject): Boolean {
        try {
            val requesterId = referringParams.getString(REQUESTER_ID)

            if (requesterId.isNullOrEmpty()) {
                // requesterId was successfully parsed but was empty
                return false
            }

            val requesterName = referringParams.getString(REQUESTER_NAME)

            if (requesterName.isNullOrEmpty()) {
                // requesterName was successfully parsed but was empty
                return false
            }

            return true
        } catch (e: JSONException) {
            return false
        }
    }

    /**
     * get throws when ~feature is absent, so such a link never matches even with the right
     * campaign. The campaign is read only when the feature differs, and a missing ~campaign then
     * also gives false.
     */
    private fun isDecentralizedMaxesFeature(referringParams: JSONObject): Boolean {
        try {
            return referringParams.get(FEATURE) == DECENTRALIZED_MAXES || referringParams.get(DCM_CAMPAIGN) == IncreaseMaxDataModel.requestBranchCampaign
        } catch (e: JSONException) {
            return false
        }
    }

    private fun isE44Campaign(referringParams: JSONObject): Boolean {
        // optString returns an empty string for a missing key, so these checks never throw.
        return isReferralsFeature(referringParams) && referringParams.optString(DCM_CAMPAIGN) == "act-e44-give-5-get-5"
    }

    private fun isReferralsFeature(referringParams: JSONObject): Boolean {
        return referringParams.optString(FEATURE) == "referrals"
    }

    /**
     * A present but blank name becomes the fallback; a missing key gives an empty string.
     */
    private fun determineReferrerName(params: JSONObject): String {
        if (params.has("referrerName")) {
            val name = params.getString("referrerName")
            return if (name.isBlank()) "A community member" else name
        }

        return ""
    }

    /**
     * With didTip present, the tip or no-tip template gets the referrer name, which is empty if
     * referrerName is absent. Without didTip, the no-tip template always uses the fallback name.
     * getBoolean throws on a value not readable as a boolean, which surfaces as ParsingError.
     */
    private fun determineReferralMessage(params: JSONObject): String {
        val referrerName = determineReferrerName(params)
        if (params.has("didTip")) {
            return if (params.getBoolean("didTip")) ReferralsViewModel.didTipWelcomeMessage.replace("{referrerName}", referrerName) else ReferralsViewModel.noTipWelcomeMessage.replace("{referrerName}", referrerName)
        }

        return ReferralsViewModel.noTipWelcomeMessage.replace("{referrerName}", "A community member")
    }

    private fun isDebuggingEnableFeature(params: JSONObject): Boolean {
        return "enable-bug-reporting" == params.optString(DEEP_LINK_KEY)
    }

    /**
     * Builds the first name plus the last initial and a period; an empty last name leaves the
     * first name followed by a space and a period.
     */
    private fun extractUserName(userModel: AHUserModel): String {
        val firstName = userModel.firstName
        val cappedFirstName = firstName.capitalizeFirst()

        val lastName = userModel.lastName
        val lastInitial = lastName.take(1).capitalizeFirst()
        return "$cappedFirstName $lastInitial."
    }

    private companion object Keys {
        private const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
        const val FEATURE = "~feature"
        const val DECENTRALIZED_MAXES = "decentralizedMaxes"
        const val REQUESTER_ID = "requesterId"
        const val REQUESTER_NAME = "requesterName"

        /**
         * The dollar sign is escaped so the key is the literal text $deeplink_path.
         */
        const val DEEP_LINK_KEY = "\$deeplink_path"
        const val DCM_CAMPAIGN = "~campaign"
        const val REFERRAL_LINK = "~referring_link"
    }
}
