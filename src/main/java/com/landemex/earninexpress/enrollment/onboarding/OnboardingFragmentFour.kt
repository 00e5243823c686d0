package com.landemex.earninexpress.enrollment.onboarding

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.landemex.earninexpress.R
import com.landemex.earninexpress.models.RalvorioExpressDataModel

/**
 * The legal page that ends the earn-in express about slideshow: the title and text configured for
 * onboarding page 4 and the account-opening legal text.
 */
class OnboardingFragmentFour : Fragment(R.layout.frag_ralvorio_express_onboarding_page) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = RalvorioExpressDataModel.expressOnboardingScreen4
        view.findViewById<TextView>(R.id.onboarding_page_title).text = page.title
        view.findViewById<TextView>(R.id.onboarding_page_subtitle).text = page.subtitle
        view.findViewById<TextView>(R.id.onboarding_page_legal).apply {
            text = RalvorioExpressDataModel.onBoardingLegalPageLegalText
            visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance() = OnboardingFragmentFour()
    }
}
