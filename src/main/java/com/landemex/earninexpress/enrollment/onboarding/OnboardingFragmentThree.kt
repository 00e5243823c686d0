package com.landemex.earninexpress.enrollment.onboarding

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.landemex.earninexpress.R
import com.landemex.earninexpress.models.RalvorioExpressDataModel

/** Page 3 of the earn-in express about slideshow: the title and text configured for onboarding page 3. */
class OnboardingFragmentThree : Fragment(R.layout.frag_ralvorio_express_onboarding_page) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = RalvorioExpressDataModel.expressOnboardingScreen3
        view.findViewById<TextView>(R.id.onboarding_page_title).text = page.title
        view.findViewById<TextView>(R.id.onboarding_page_subtitle).text = page.subtitle
    }

    companion object {
        fun newInstance() = OnboardingFragmentThree()
    }
}
