/*
 * Hosts the medical bill review flow as one activity whose fragments report back only through a
 * shared MedicalBillingFlowViewModel. onCreate builds that view model over the network repository,
 * or over a UI-test repository wrapping it when the session flags an Espresso run. It then
 * registers observers that turn each event stream into fragment swaps, back-stack pops, FAQ
 * launches or a bill submission activity. The submission activity's result comes back through
 * onActivityResult, which asks the view model to reload reviews. onResume swaps a visible
 * slideshow back to the bills list.
 */
package com.landemex.ui.activities.medbills

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.FragmentManager

import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.models.datamodel.MedBillsConfigurationVars
import com.landemex.models.viewmodel.medicalbills.MedicalBillingFlowViewModel
import com.landemex.models.viewmodel.medicalbills.events.BillFeedBackEvent
import com.landemex.models.viewmodel.medicalbills.events.BillReviewEvent
import com.landemex.models.viewmodel.medicalbills.events.BillTipEvent
import com.landemex.models.viewmodel.medicalbills.events.BillsLandingEvent
import com.landemex.models.viewmodel.medicalbills.events.MedBillsOnBoardingEvent
import com.landemex.models.viewmodel.medicalbills.events.MedBillsReportV3Event
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.repositories.medicalbilling.MedicalBillingUITestsRepository
import com.landemex.ui.activities.AbstractCameraActivity
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillReviewFeedback
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillTipWheelScreen
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillingMyMedicalBills
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillingNoSavings
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillingReviewDetailsV3
import com.landemex.ui.fragments.medicalbilling.FragMedicalBillingSlideshow
import com.landemex.ui.fragments.medicalbilling.FragTipCelebrationScreen
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.extensions.getActiveHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.toStringForMoney
import com.welmetor.swagger_v2.ApiModule

import java.math.BigDecimal

class ActMedicalBilling : AbstractCameraActivity() {

    companion object {
        const val KEY_DID_USER_SUBMIT_BILL_REVIEW = "KEY_DID_USER_SUBMIT_BILL_REVIEW"
        /**
         * Request code that ties the submission activity's result back to onActivityResult, where
         * the boolean extra named by the key above is read.
         */
        const val KEY_DID_USER_SUBMIT_BILL_REVIEW_REQUEST_CODE = 4322
    }

    /**
     * Assigned in onCreate before setupObservers runs, and used again by onActivityResult to
     * reload reviews.
     */
    private lateinit var viewModel: MedicalBillingFlowViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_container_nobar)
        AHStatusBarUtil.changeStatusBarColor(this@ActMedicalBilling, android.R.color.black)

        val apiRepository = MedicalBillingRepositoryImpl(ApiModule.getNativeApi())

        val activeHours = ActiveHours.getInstance()
        // Both branches share the same network repository; in a test run it is only wrapped, not
        // replaced.
        viewModel = if (activeHours.isEspressoTest) {
            val testRepo = MedicalBillingUITestsRepository(apiRepository)
            MedicalBillingFlowViewModel.create(this@ActMedicalBilling, testRepo)
        } else {
            MedicalBillingFlowViewModel.create(this@ActMedicalBilling, apiRepository)
        }

        // Only on a fresh start, because after recreation the fragment manager restores the
        // earlier fragments and adding the list again would duplicate it.
        if (savedInstanceState == null) showInitialFragment()
        // Runs on every creation, including recreation, because observers are bound to this
        // activity instance's lifecycle.
        setupObservers()
    }

    private fun showInitialFragment() {
        replaceFragment(FragMedicalBillingMyMedicalBills.newInstance(), false, true)
    }

    private fun setupObservers() {
        // Each bill the view model selects pushes a details screen onto the back stack, passing
        // its id, pre-negotiated balance and provider name.
        viewModel.currentBillDetails.nonNullObserve(this) { linkedMedicalBillModel ->
            showBillDetailsFragment(
                linkedMedicalBillModel.id,
                linkedMedicalBillModel.prenegotiatedBalanceDollars,
                linkedMedicalBillModel.providerName
            )
        }

        viewModel.onBoardingEvent.observeSingleEvent(this) { event ->
            when (event) {
                MedBillsOnBoardingEvent.Close -> finish()
                MedBillsOnBoardingEvent.MedBillReviewStarted -> navigateToBillSubmission()
                MedBillsOnBoardingEvent.InfoButtonClick -> goToZenDesk()
            }
        }

        viewModel.billDetailsReviewEvent.nonNullObserve(this) { event ->
            when (event) {
                is BillReviewEvent.Close -> super.onBackPressed()
                is BillReviewEvent.GoToFeedback -> replaceFragment_ToBackStack(
                    FragMedicalBillReviewFeedback.newInstance(
                        event.billReviewId
                    )
                )
                is BillReviewEvent.GoToTipping -> navigateToTipScreen(event.billReviewId)
                is BillReviewEvent.Info -> goToZenDesk()
            }
        }

        viewModel.billFeedbackEvents.nonNullObserve(this) { event ->
            when (event) {
                is BillFeedBackEvent.Close -> supportFragmentManager.popBackStack()
                is BillFeedBackEvent.Next -> {
                    // The feedback screen is popped before tipping is opened, so pressing back
                    // from tipping does not land on feedback again.
                    supportFragmentManager.popBackStack()
                    navigateToTipScreen(event.billReviewId)
                }
            }
        }

        viewModel.billTipEvent.nonNullObserve(this) { event ->
            when (event) {
                is BillTipEvent.Close -> supportFragmentManager.popBackStack()
                is BillTipEvent.Next -> {
                    // The tip screen is popped before the celebration screen is pushed, so back
                    // from the celebration skips the tip screen.
                    supportFragmentManager.popBackStack()
                    replaceFragment_ToBackStack(
                        FragTipCelebrationScreen.newInstance(
                            event.isZeroTip,
                            event.billReviewId
                        )
                    )
                }
                BillTipEvent.Info -> goToZenDesk()
            }
        }

        viewModel.noSavingsEvent.observeSingleEvent(this) {
            // Leaving the no-savings screen only pops one entry and returns to whatever was
            // beneath it.
            supportFragmentManager.popBackStack()
        }

        viewModel.billLandingReviewEvent.observeSingleEvent(this) { event ->
            when (event) {
                BillsLandingEvent.SubmitBill -> navigateToBillSubmission()
                // Onboarding clears every back-stack entry and then shows the slideshow without
                // adding it to the back stack.
                BillsLandingEvent.ShowOnBoarding -> closeBillsFragment()
                BillsLandingEvent.Close -> finish()
            }
        }

        viewModel.reportV3Events.observeSingleEvent(this) { event ->
            when (event) {
                MedBillsReportV3Event.Close -> supportFragmentManager.popBackStack()
                is MedBillsReportV3Event.GoToFeedback -> replaceFragment_ToBackStack(
                    FragMedicalBillReviewFeedback.newInstance(event.billReviewId)
                )
                is MedBillsReportV3Event.GoToTipping -> navigateToTipScreen(event.billReviewId)
                is MedBillsReportV3Event.ShowNoSavings -> {
                    // The report screen is popped first, so the no-savings screen takes its place
                    // instead of stacking above it.
                    supportFragmentManager.popBackStack()
                    replaceFragment_ToBackStack(
                        FragMedicalBillingNoSavings.newInstance(
                            event.amount,
                            event.providerName,
                            event.profilePhotoURL,
                            event.aliasName
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // If the slideshow is visible on return, show the bills list instead
        supportFragmentManager.findFragmentByTag(FragMedicalBillingSlideshow::class.java.simpleName)
            ?.let {
                if (it.isVisible) {
                    // The bills list replaces the slideshow without a back-stack entry, so back
                    // cannot return to the slideshow.
                    replaceFragment(FragMedicalBillingMyMedicalBills.newInstance(), false, false)
                }
            }
    }

    private fun navigateToBillSubmission() {
        startActivityForResult(
            Intent(this, ActMedicalBillSubmission::class.java),
            KEY_DID_USER_SUBMIT_BILL_REVIEW_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or a non-OK result for this one, is passed to super. A missing
        // intent or a false flag leaves the loaded reviews unchanged.
        if (requestCode == KEY_DID_USER_SUBMIT_BILL_REVIEW_REQUEST_CODE && resultCode == RESULT_OK) {
            data?.getBooleanExtra(KEY_DID_USER_SUBMIT_BILL_REVIEW, false)?.let {
                if (it) {
                    viewModel.reloadBillReviews()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun navigateToTipScreen(billReviewId: String) {
        // With the tip wheel disabled, tipping is skipped and the whole back stack is popped,
        // which returns the user to the screen beneath all pushed entries.
        if (MedBillsConfigurationVars.featureTipWheelEnabled) {
            replaceFragment_ToBackStack(
                FragMedicalBillTipWheelScreen.newInstance(billReviewId)
            )
        } else {
            clearBackStack()
        }
    }

    private fun goToZenDesk() {
        getActiveHours(this).zendeskUtil.launchFullFAQ(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cs_only_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_customerservice -> {
                getActiveHours(this).zendeskUtil.launchFullFAQ(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry; fragments added
        // without a back-stack entry are not affected.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun closeBillsFragment() {
        clearBackStack()
        addFragment_NotToBackstack(FragMedicalBillingSlideshow.newInstance())
    }

    private fun showBillDetailsFragment(
        billReviewId: String,
        preNegotiatedBalanceDollars: BigDecimal?,
        providerName: String?
    ) {
        // A null balance is formatted as zero, so the details screen always receives a money
        // string and never null.
        val preNegStr =
            preNegotiatedBalanceDollars?.toStringForMoney() ?: BigDecimal.ZERO.toStringForMoney()
        replaceFragment_ToBackStack(
            FragMedicalBillingReviewDetailsV3.newInstance(
                billReviewId,
                preNegStr,
                providerName
            )
        )
    }
}
