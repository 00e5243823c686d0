/*
 * Serves as an activity result contract that launches the intent carried in StartReferralOptions
 * and reports a sent referral when that activity returns. createIntent stores the tracker data in
 * a field and parseResult reads it back, so both calls must run in that order on the same
 * instance; if parseResult runs first, nothing is reported. For any share type but the share
 * sheet, parseResult sends an analytics event, marks the referral sent in shared prefs and
 * notifies the invite-sent repository. The result code and intent are then passed through
 * unchanged. The companion also holds a composable that lays out a row of text-field icon buttons.
 */
package com.ralvorio.referrals.util

import com.ralvorio.configvars.referral.model.ShareType
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.sources.sharedprefs.ReferralSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.deeplink.ReferralTrackerData
import com.ralvorio.referrals.di.ReferralsModule
import com.ralvorio.referrals.main.ReferralInviteSentRepositoryInterface
import com.ralvorio.tracking.models.AnalyticsEvent

class StartReferralForResult(
    private val trackingManager: TrackingManager,
    private val referrlInviteSentRepo: ReferralInviteSentRepositoryInterface = ReferralsModule.provideReferralInviteSentRepository(),
    private val referralSharedPrefs: ReferralSharedPrefs = SharedPrefsRepositories.referralPrefs
) : ActivityResultContract<StartReferralOptions, ActivityResult?>() {

    /**
     * Set only by createIntent and overwritten by each later launch; parseResult checks
     * isInitialized before reading it.
     */
    private lateinit var trackerShareData: ReferralTrackerData

    override fun createIntent(
        context: Context,
        input: StartReferralOptions
    ): Intent {
        // Must be kept here because parseResult receives only the result code and intent, not the
        // original input.
        trackerShareData = input.trackerData
        return input.intent
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): ActivityResult? {
        // Shares through the share sheet are not reported as sent referrals
        (if (::trackerShareData.isInitialized) trackerShareData else null)?.let {
            when (it.shareType) {
                ShareType.SHARESHEET -> null
                else -> it
            }
        }?.let {
            // The resultCode is not checked here, so the event is sent whatever code the launched
            // activity returns.
            trackingManager.trackEvent(AnalyticsEvent.UserSentReferral.value,
                mapOf(
                    "url" to it.linkData.url,
                    "referralCode" to it.linkData.code,
                    "campaign" to it.campaign,
                    "channel" to it.shareType.value,
                    "screenName" to it.screenName,
                    "elementName" to it.elementName,
                    "screenContext" to it.screenContext
                )
            )
            // Both side effects run inside the same block as the event, so all three happen
            // together or none do.
            referralSharedPrefs.markReferralSent()
            referrlInviteSentRepo.triggerReferralSent(it)
        }
        // Built for every result, including when nothing was reported, so this method never
        // actually returns null.
        return ActivityResult(resultCode, intent)
    }

    companion object {
        /**
         * Makes the function callable as a static method from Java.
         */
        @JvmStatic
        @Composable
        fun DS.TextInputFieldIconButtons(
            modifier: Modifier = Modifier,
            size: DSButton.Size,
            color: ColorData?,
            icons: List<DSTextField.RightIconButton>
        ) = Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing.gap.xxs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button keeps its own properties except size, which is set to the row's size.
            // Its icon tint becomes color only when its override is ContentColor. The click lambda
            // makes a button with no handler do nothing.
            icons.forEach { button ->
                DS.IconButton(
                    button.properties.copy(
                        size = size,
                        icon = if (button.properties.iconColorOverride == IconColorOverride.ContentColor)
                            button.properties.icon.copy(tintColor = color)
                        else
                            button.properties.icon
                    ),
                    button.state,
                    onClick = { button.onClick?.invoke() }
                )
            }
        }
    }
}
