/*
 * Holds the medical-bills onboarding slideshow content as static companion members:
 * Leanplum-annotated fields supply the feature switch, button text and per-page titles and
 * subtexts, while the images are fixed drawables. Index lookups pair these sequences by page
 * position and return null outside their bounds.
 */
package com.landemex.models.viewmodel.medicalbills

import com.landemex.R
import com.landemex.core.AHSharedPreferences
import com.landemex.ui.widgets.AHVerticalTipDialView
import com.leanplum.annotations.Variable

class MedicalBillingOnBoardingViewModel {

    companion object {

        /**
         * Matches the three images and the three default titles and subtexts.
         */
        const val NUM_PAGES = 3

        /**
         * Leanplum can replace these defaults with remote values.
         */
        @Variable(group = "medicalBills", name = "masterSwitch")
        @JvmField
        var featureEnabled: Boolean = false

        @Variable(group = "medicalBills.onboarding", name = "primaryText")
        @JvmField
        var primaryButtonText: String = ""

        val SLIDESHOW_IMAGE_RESOURCES = intArrayOf(
                R.drawable.img_upload_bills,
                R.drawable.img_savings,
                R.drawable.img_pay_fair)

        @Variable(group = "medicalBills.onboarding.page", name = "titles")
        @JvmField
        var onboardingPageTitles: List<String> = listOf("", "", "")

        @Variable(group = "medicalBills.onboarding.page", name = "subtexts")
        @JvmField
        var onboardingPageSubtexts: List<String> = listOf("", "", "")

        var getSuggestedTipIncrementAmount: AHVerticalTipDialView.Increments =
                AHVerticalTipDialView.Increments.DOLLARS

        /**
         * An index of 3 or -1 yields null instead of throwing.
         */
        fun getImageForIndex(index: Int): Int? = SLIDESHOW_IMAGE_RESOURCES.getOrNull(index)

        /**
         * A remote titles list shorter than NUM_PAGES makes the later pages return null.
         */
        fun getHeadlineForIndex(index: Int): String? = onboardingPageTitles.getOrNull(index)

        fun getSubheadForIndex(index: Int): String? = onboardingPageSubtexts.getOrNull(index)

        // A locally stored preference overrides the remote master switch.
        fun isFeatureEnabled(): Boolean =
                AHSharedPreferences.getBoolean("", featureEnabled)
    }
}
