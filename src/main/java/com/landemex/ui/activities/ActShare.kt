/*
 * Shows the share screen by decoding referral tags and optional upsell text from the launching
 * intent and handing them to a FragShareRoot added without back stack. Callers build that intent
 * with getIntent, which sends the enums as ordinals and always sets the destination to Share.
 * Whether the screen closes through the fragment's close request or the back key, the activity
 * first sets RESULT_OK carrying the upsell flag, so the caller can tell where it came from.
 */
package com.landemex.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.landemex.R
import com.landemex.tracking.ReferralDestinationTag
import com.landemex.tracking.ReferralSourceTag
import com.landemex.ui.fragments.FragShareRoot
import com.ralvorio.ui.util.AHStatusBarUtil

class ActShare : AbstractSupportActivity(),  FragShareRoot.ActionListener {

    /**
     * Kept from the intent so that the result set on close can echo it back to the caller.
     */
    private var asUpsell: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.act_theme)
        supportActionBar?.hide()
        AHStatusBarUtil.changeStatusBarColor(this, R.color.ralvorio_royal)

        // Tags travel as ordinals, so decoding depends on both enums keeping their constant order;
        // a missing extra yields 0, the first constant.
        val referralSourceTag = ReferralSourceTag.values()[intent.getIntExtra(KEY_REFERRAL_SOURCE_TAG, 0)]
        val referralDestinationTag = ReferralDestinationTag.values()[intent.getIntExtra(KEY_REFERRAL_DESTINATION_TAG, 0)]
        asUpsell = intent.getBooleanExtra(KEY_REFERRAL_FROM_UPSELL, false)
        val upsellTitle = intent.getStringExtra(KEY_REFERRAL_UPSELL_TITLE)
        val upsellSubtitle = intent.getStringExtra(KEY_REFERRAL_UPSELL_SUBTITLE)

        addFragment_NotToBackstack(FragShareRoot.newInstance(referralSourceTag, referralDestinationTag, asUpsell, upsellTitle, upsellSubtitle))
    }

    override fun onFragShareRequestedToClose() {
        // The result must be set before finish, or the caller would receive none.
        setResultBeforeClosing()
        finish()
    }

    override fun onBackPressed() {
        // Set before super, because the default back handling finishes the activity.
        setResultBeforeClosing()
        super.onBackPressed()
    }

    private fun setResultBeforeClosing() {
        // Tells the caller whether this screen was opened from the upsell flow.
        val intent = Intent().putExtra(KEY_REFERRAL_FROM_UPSELL, asUpsell)
        setResult(RESULT_OK, intent)
    }

    companion object {

        @VisibleForTesting
        internal const val KEY_REFERRAL_SOURCE_TAG = "referralSourceTag"

        @VisibleForTesting
        internal const val KEY_REFERRAL_DESTINATION_TAG = "referralDestinationTag"

        @VisibleForTesting
        internal const val KEY_REFERRAL_FROM_UPSELL = "referralFromUpsell"

        @VisibleForTesting
        internal const val KEY_REFERRAL_UPSELL_TITLE = "referralUpsellTitle"

        @VisibleForTesting
        internal const val KEY_REFERRAL_UPSELL_SUBTITLE = "referralUpsellSubTitle"

        fun getIntent(activity: Activity,
                      referralEntryLocation: ReferralSourceTag,
                      fromUpsell: Boolean = false,
                      title: String? = null,
                      subTitle: String? = null
                ): Intent {
            return Intent(activity, ActShare::class.java).apply {

                // For example, a source tag with ordinal 3 is stored as the int 3 and read back in
                // onCreate with values()[3].
                putExtra(KEY_REFERRAL_SOURCE_TAG, referralEntryLocation.ordinal)
                putExtra(KEY_REFERRAL_DESTINATION_TAG, ReferralDestinationTag.Share.ordinal)
                putExtra(KEY_REFERRAL_FROM_UPSELL, fromUpsell)
                putExtra(KEY_REFERRAL_UPSELL_TITLE, title)
                putExtra(KEY_REFERRAL_UPSELL_SUBTITLE, subTitle)
            }
        }

    }
}
