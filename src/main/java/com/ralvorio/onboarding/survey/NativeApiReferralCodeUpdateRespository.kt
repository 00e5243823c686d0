package com.ralvorio.onboarding.survey

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.ralvorio.cashout.databinding.FirstCashoutBannerBinding
import com.ralvorio.cashout.quorumcampaign.explainer.GetQuorumCampaignExplainerBodyUseCase
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.design_system.resources.ImageDataVector
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.network.nativeapi.model.UserInfo
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage

class NativeApiReferralCodeUpdateRespository(
    @JvmField val nativeApi: NativeApi,
    @JvmField val sharedPrefs: UserModelPrefs
) : ReferralCodeUpdateRepository {

    /**
     * Name and email come from stored user prefs; account type is always Checking and payout
     * method always "BankDeposit". Only the referral code comes from the caller.
     */
    override suspend fun updateReferralCode(referralCode: String): Try<StatusMessageResponse> {
        val payload = UserInfo(
            firstName = sharedPrefs.firstName,
            lastName = sharedPrefs.lastName,
            email = sharedPrefs.email,
            bankDepositAccountType = UserStatusResponseMessage.BankAccountType.Checking.value,
            payoutMethod = "BankDeposit",
            referralCode = referralCode,
        )

        // The postUserInfo response is returned through ImageDataVector.asTry as a Try.
        return ImageDataVector.asTry(nativeApi.postUserInfo(payload))
    }

    companion object {
        @JvmStatic
        fun bind(view: View): FirstCashoutBannerBinding {
            // Holds the id of the last view looked up, reported when one is missing.
            var id = GetQuorumCampaignExplainerBodyUseCase.first_cashout_banner_icon
            // Lookups run icon, message, title; the first missing view ends the chain, leaving id
            // set to that view's id.
            val icon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (icon != null) {
                id = GetQuorumCampaignExplainerBodyUseCase.first_cashout_banner_message
                val message = ViewBindings.findChildViewById<TextView>(view, id)
                if (message != null) {
                    id = GetQuorumCampaignExplainerBodyUseCase.first_cashout_banner_title
                    val title = ViewBindings.findChildViewById<TextView>(view, id)
                    if (title != null) {
                        // A root view that is not a ConstraintLayout throws ClassCastException
                        // here.
                        return FirstCashoutBannerBinding(view as ConstraintLayout, icon, message, title)
                    }
                }
            }
            // getResourceName throws Resources.NotFoundException if id is not a valid resource id.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
