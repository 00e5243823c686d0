/*
 * Shows a vertical list of suggested banks for the reason passed in, draws each state the view
 * model publishes, and reports a screen-view analytics event on every resume. A new
 * AffiliateBankSuggestionHandler is built for each view model creation, bank click and state
 * change, and it does that work. newInstance stores the reason in the arguments bundle by enum
 * name, and the lazy reason property reads it back.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.ui

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.adapters.AffiliateBankAdapter
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedContextedScreenParameters
import com.ralvorio.tracking.utils.ScreenContextTracker
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil

class AffiliateBankSuggestionFragment : Fragment() {

    companion object {
        const val KEY_UNSUPPORTED_REASON = "key_unsupported_reason"

        fun newInstance(reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum) =
            AffiliateBankSuggestionFragment().apply {
                // Stored as the enum name so that valueOf in reason can turn it back into the same
                // constant.
                arguments = Bundle().apply { putString(KEY_UNSUPPORTED_REASON, reason.name) }
            }
    }

    /**
     * The saved state handle goes to the handler's factory, so the view model is built there
     * rather than by a default constructor.
     */
    private val viewModel: AffiliateBankSuggestionViewModel by viewModels { savedStateHandle ->
        AffiliateBankSuggestionHandler(this).viewModelFactory(savedStateHandle)
    }

    /**
     * Each click builds a fresh handler around this fragment and passes it the clicked bank.
     */
    internal val adapter = AffiliateBankAdapter { bank ->
        AffiliateBankSuggestionHandler(this).affiliateBankClickCallback(bank)
    }

    /**
     * requireArguments throws if the fragment was created without an arguments bundle. The reason
     * is stored under its enum name.
     */
    internal val reason by lazy {
        // A missing string falls back to Unknown, but a string that matches no constant makes
        // valueOf throw IllegalArgumentException.
        AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.valueOf(
            requireArguments().getString(KEY_UNSUPPORTED_REASON)
                ?: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Unknown.name
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.affiliate_banl_reasons_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false).let { layoutManager ->
            view.findViewById<RecyclerView>(R.id.recycler_view).apply {
                this.layoutManager = layoutManager
                adapter = this@AffiliateBankSuggestionFragment.adapter
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed and avoids
        // stacking observers when the view is recreated.
        viewModel.checkBanks.observe(viewLifecycleOwner) {
            AffiliateBankSuggestionHandler(this).stateChangeCallback(it)
        }
    }

    override fun onResume() {
        super.onResume()
        AHStatusBarUtil.changeStatusBarColor(this.activity, R.color.grey_background)
        // Only MaxDetails is reported as the referrals screen; every other reason, Unknown
        // included, is reported as the rejection screen.
        val name = if(reason == AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.MaxDetails) {
            UserViewedContextedScreenParameters.ScreenName.BankAffiliateReferrals
        } else {
            UserViewedContextedScreenParameters.ScreenName.OhBummerRejection
        }
        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            appCompatActivity.supportActionBar?.setBackgroundDrawable(ColorDrawable(appCompatActivity.getColor(android.R.color.white)))
        }
        // screenContext is null when the fragment has no activity or the activity's class has no
        // entry in screenContexts.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(
                "screenName" to name.getValue(),
                "screenContext" to activity?.let { ScreenContextTracker.screenContexts[it.javaClass] }?.value
            )
        )
    }
}
