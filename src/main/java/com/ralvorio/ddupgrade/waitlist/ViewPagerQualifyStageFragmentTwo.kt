/*
 * Fills the second screen of the qualify carousel with copy from RalvorioExpressDataModel and
 * sends the user on to direct deposit setup. The enrollment status is read from shared preferences
 * once, when the fragment object is built, and onViewCreated uses it to choose between two message
 * bodies. onResume logs a screen view each time the fragment resumes. A click on the main button
 * logs an interaction, finishes the host activity and starts DirectDepositSetupActivity.
 */
package com.ralvorio.ddupgrade.waitlist

import com.ralvorio.ui.util.viewBinding

import android.os.Bundle
import android.view.View
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.ddupgrade.databinding.FragWaitlistViewpagerQualifyBinding
import com.ralvorio.ddupgrade.directdeposit.DirectDepositSetupActivity
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.network.express.model.EnrollmentStatusResponse
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.ddupgrade.R
import com.ralvorio.tracking.models.AnalyticsEvent
import androidx.fragment.app.Fragment

/**
 * Fragment for the second screen in the qualify carousel
 */
class ViewPagerQualifyStageFragmentTwo : Fragment (R.layout.frag_waitlist_viewpager_qualify) {

    private val binding by viewBinding(FragWaitlistViewpagerQualifyBinding::bind)
    /**
     * This is read when the fragment instance is created, not each time its view is created, so a
     * later change to the stored status is not seen until a new fragment instance is made.
     */
    private val enrollmentStatus = SharedPrefsRepositories.ralvorioExpressPrefs.getUserStatus()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = binding.title
        title.text = RalvorioExpressDataModel.waitlistQualiftStageTitle
        binding.subtitle.text = RalvorioExpressDataModel.waitlistQualifyStageSubtitle
        // The message copy depends on the user's enrollment status
        if (enrollmentStatus == EnrollmentStatusResponse.Status.PayrollProviderSwitch.value){
            binding.message.text = RalvorioExpressDataModel.waitlistQualifyStageAtomicBody
        } else{
            binding.message.text = RalvorioExpressDataModel.waitlistQualifyStageFormBody
        }
        binding.viewAccountInfoBtn.text = RalvorioExpressDataModel.waitlistQualifyStageButton
        setUpOnClickListeners()
    }

    /**
     * This runs on every resume, so swiping back to this page or returning from another app logs
     * another screen view.
     */
    override fun onResume() {
        super.onResume()
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "Qualify Carousel Step Two")
        )
    }

    private fun setUpOnClickListeners(){
        binding.viewAccountInfoBtn.setDebounceClick {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "Qualify Carousel Step Two Main Button")
            )
            // The host activity is finished before the setup activity starts, so pressing back
            // from setup does not return to this carousel.
            requireActivity().finish()
            startActivity(
                DirectDepositSetupActivity.getStartIntent(
                    requireContext()
                   , true,true
                    ,"", "", "", true
                )
            )
        }
    }

    companion object
}
