/*
 * Shows one page of the medical billing onboarding slideshow. The position the page was created
 * with picks its image, title and subtitle, and every start logs a screen view. The image, title
 * and subtitle sources are parallel arrays indexed by that one position, so they must keep the
 * same order and length.
 */
package com.landemex.ui.fragments.medicalbilling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.landemex.R
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedHealthAidScreenParameters

class FragMedicalBillingPageImage : FragMedicalBillingPageBase() {

    companion object {
        val TAG = FragMedicalBillingPageImage::class.java.simpleName

        /**
         * All of the page's content depends on the position put into its arguments here, so pages
         * should be built through this rather than the bare constructor.
         */
        fun newInstance(position: Int): FragMedicalBillingPageImage {
            val instance = FragMedicalBillingPageImage()

            instance.arguments = createArgsWithPosition(position)

            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_medical_billing_page_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titles = resources.getStringArray(R.array.med_bills_onboarding_titles)
        val subtitles = resources.getStringArray(R.array.med_bills_onboarding_sub_titles)

        // This array follows the same order as the title and subtitle arrays. A position past the
        // end of any of the three throws an index error when the view is set up.
        val imageResources = arrayOf(
            R.drawable.img_upload_bills,
            R.drawable.img_savings,
            R.drawable.img_pay_fair
        )

        requireView()
            .findViewById<ImageView>(R.id.pageImage)
            .setImageResource(imageResources.get(position))

        requireView()
            .findViewById<TextView>(R.id.pageTitle).text = titles.get(position)

        requireView()
            .findViewById<TextView>(R.id.pageMessage).text = subtitles.get(position)
    }

    override fun onStart() {
        super.onStart()

        // This runs on each onStart, so coming back to a page logs the view again.
        AHTracking.logEvent(
            AnalyticsEvent.UserViewedScreen,
            UserViewedHealthAidScreenParameters(UserViewedHealthAidScreenParameters.ScreenName.HealthAidIndividualBill)
        )
    }
}
