/*
 * Shows an information screen saying the chosen account type is not supported. A single boolean
 * argument, stored by newInstance, selects both the description text and the analytics screen
 * name. Each time the screen resumes, a screen view is logged.
 */
package com.landemex.features.funnel.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landemex.R
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.fragments.FragBaseV2

class UnSupportedAccountTypeInfoFragment : FragBaseV2() {

    /**
     * Read from the arguments on every access; if there are no arguments or no stored flag, this
     * is false, which selects the unemployed text and screen name.
     */
    private val isEmployed: Boolean
        get() {
            val args = arguments
            return args?.getBoolean(IS_EMPLOYED) ?: false
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout
                .frag_un_supported_account_type_info, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The employed flag picks the employed description; any other case, including a missing
        // argument, shows the unemployed one.
        view.findViewById<TextView>(R.id.un_supported_account_not_supported_description).text =
                if (isEmployed) getString(R.string.new_deposit_type_account_not_supported_employed) else getString(R.string.new_deposit_type_account_not_supported_un_employed)
        setupActionBar(getString(R.string.unemployment_account_not_supported_page_title), true)
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume rather than at creation, so returning to this screen logs another
        // view with the same screen name.
        val screenName = if(isEmployed) UserViewedScreenParameters.ScreenName.NonCheckingDepositEmployed
        else UserViewedScreenParameters.ScreenName.NonCheckingDepositUnemployed
        AHTracking.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserViewedScreen,
                UserViewedScreenParameters(screenName))
    }

    companion object {
        private const val IS_EMPLOYED = "IS_EMPLOYED"
        /**
         * Stores the flag in the arguments Bundle rather than in a field, so it survives when the
         * framework re-creates the fragment.
         */
        fun newInstance(isEmployed: Boolean): UnSupportedAccountTypeInfoFragment {
            val unSupportedScreenEmployed = UnSupportedAccountTypeInfoFragment()
            val args = Bundle()
            args.putBoolean(IS_EMPLOYED, isEmployed)
            unSupportedScreenEmployed.arguments = args
            return unSupportedScreenEmployed
        }
    }
}
