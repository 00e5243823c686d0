/*
 * Runs the medical billing onboarding slideshow: a ViewPager filled by FragMedicalBillingAdapter,
 * a page indicator, and one main button that moves forward a page or, on the last page, starts the
 * bill review. The info, close and review actions are not handled here. Each is sent as an
 * onboarding event to the flow view model, which is created only when first used. The indicator
 * and the button text are updated only in the page change listener, so they follow both swipes and
 * page moves made by the button.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton

import androidx.viewpager.widget.ViewPager

import com.landemex.R
import com.landemex.models.viewmodel.medicalbills.MedicalBillingFlowViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsOnBoardingEvent
import com.landemex.repositories.medicalbilling.MedicalBillingRepositoryImpl
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedHealthAidScreenParameters
import com.landemex.ui.adapters.FragMedicalBillingAdapter
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.ui.widgets.PageIndicatorView
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.ui.util.extensions.setupActionBar

class FragMedicalBillingSlideshow : FragBaseV2() {

    // region Member Variables

    // region ViewModel Variables

    private val activityViewModel: MedicalBillingFlowViewModel by lazy {
        MedicalBillingFlowViewModel.create(
            requireActivity(),
            MedicalBillingRepositoryImpl(ApiModule.getNativeApi())
        )
    }

    // endregion ViewModel Variables

    // endregion Member Variables


    companion object {
        val TAG = FragMedicalBillingSlideshow::class.java.simpleName

        /**
         * Only the indicator uses this count. The button logic treats pages 0 and 1 as the pages
         * before the last, so that logic and the adapter's page count must change together with
         * this value.
         */
        const val NUM_PAGES = 3

        fun newInstance() = FragMedicalBillingSlideshow()
    }

    override fun onResume() {
        super.onResume()

        setupActionBar("")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.frag_medical_billing_slide_show,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
            .findViewById<PageIndicatorView>(R.id.pageIndicator)
            .run {
                setupWithPageCount(NUM_PAGES)

                setSelectedImageResource(R.drawable.page_indicator_rewards_selected)
                setUnselectedImageResource(R.drawable.page_indicator_rewards_unselected)
            }

        requireView()
            .findViewById<ViewPager>(R.id.viewPager)
            .run {
                // childFragmentManager is used because the page fragments are nested inside this
                // fragment.
                adapter = FragMedicalBillingAdapter(childFragmentManager)

                // The listener is not called for the page shown first, so until the first page
                // change the button keeps the text the layout gives it.
                addOnPageChangeListener(pageChangeListener)
            }

        requireView()
            .findViewById<Button>(R.id.slideShowMainbutton)
            .run {
                setOnClickListener { onNextButtonClicked() }
            }

        requireView()
            .findViewById<ImageButton>(R.id.infoButton)
            .run {
                setOnClickListener { activityViewModel.handleOnBoardingEvent(MedBillsOnBoardingEvent.InfoButtonClick) }
            }

        requireView()
            .findViewById<ImageButton>(R.id.closeButton)
            .run {
                setOnClickListener { activityViewModel.handleOnBoardingEvent(MedBillsOnBoardingEvent.Close) }
            }
    }

    /**
     * For example, on page 1 a tap moves to page 2, and selecting page 2 switches the button to
     * the get started text. A second tap on page 2 sends MedBillReviewStarted instead of moving
     * further.
     */
    private fun onNextButtonClicked() {
        val currentItem = requireView()
            .findViewById<ViewPager>(R.id.viewPager)
            .currentItem

        when (currentItem) {
            0, 1 -> requireView()
                .findViewById<ViewPager>(R.id.viewPager)
                .setCurrentItem(currentItem + 1)
            else -> activityViewModel.handleOnBoardingEvent(MedBillsOnBoardingEvent.MedBillReviewStarted)
        }
    }

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            requireView()
                .findViewById<PageIndicatorView>(R.id.pageIndicator)
                .setSelected(position)

            // Only pages 0 and 1 set all caps. The last page changes only the text, so any caps
            // setting applied earlier stays in effect.
            when (position) {
                0, 1 -> requireView()
                    .findViewById<Button>(R.id.slideShowMainbutton)
                    .run {
                        text = getString(R.string.next)

                        isAllCaps = true
                    }
                else -> requireView()
                    .findViewById<Button>(R.id.slideShowMainbutton)
                    .run { text = getString(R.string.get_started) }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This is logged on every start of the slideshow, separately from the event each page
        // fragment logs in its own onStart.
        AHTracking.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedHealthAidScreenParameters(UserViewedHealthAidScreenParameters.ScreenName.HealthAidOnBoardingScreen)
        )
    }
}
