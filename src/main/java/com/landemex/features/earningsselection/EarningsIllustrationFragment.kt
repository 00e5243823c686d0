/*
 * Shows an earnings screen for an Int amount that newInstance stores in the fragment's arguments.
 * On view creation it reads that amount and picks the title and subtitle strings by whether it is
 * zero. It writes the resulting view state into this fragment's view model, then observes that
 * state to fill three text views. A screen-view analytics event is sent on each resume.
 */
package com.landemex.features.earningsselection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landemex.R
import com.landemex.databinding.FragEarningsIllustrationBinding
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.setStyledText
import com.ralvorio.ui.util.viewBinding

class EarningsIllustrationFragment : Fragment(R.layout.frag_earnings_illustration) {

    /**
     * Scoped to the host activity, so it is the same instance that other fragments of that
     * activity get through activityViewModels.
     */
    val activityViewModel: ChooseEarningsViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared.
     */
    private val viewModel: EarningsIllustrationViewModel by viewModels()
    private val binding by viewBinding(FragEarningsIllustrationBinding::bind)

    /**
     * Runs on every resume, including returning from the background, so one visit can log the
     * event more than once.
     */
    override fun onResume() {
        super.onResume()
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "Earnings Onboarding")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views get the same listener type with this fragment; only the integer passed
        // differs, 0 here and 1 for the button.
        binding.illustrationImage.setOnClickListener(EarningsIllustrationClickListener(this, 0))
        binding.continueButton.setOnClickListener(EarningsIllustrationClickListener(this, 1))
        // The argument must be stored as an Int. A missing value or another type, such as Long,
        // throws RalvorioException and view creation fails.
        val accruedEarnings =
            arguments?.get(KEY_ACCRUED_EARNINGS) as? Int ?: throw RalvorioException(
                "Unable to get $KEY_ACCRUED_EARNINGS from bundle argument"
            )
        // Formatting is plain string concatenation, with no separators or decimals: 25 gives "$25"
        // and 1500 gives "$1500".
        val availableEarnings = "\$$accruedEarnings"
        // The state is set before observing; the observer still receives it once the view
        // lifecycle is started. Recreating the view rebuilds the state from the arguments.
        viewModel.rawState.value =
            EarningsIllustrationViewState(
                availableEarnings,
                if (accruedEarnings == 0) {
                    // Zero selects the no-earnings title, which takes no format arguments.
                    StyleableText.Builder(R.string.earnings_illustration_no_available_earnings_title).build()
                } else {
                    // Any nonzero amount, including a negative one, selects this title, with the
                    // formatted amount string as its argument.
                    StyleableText.Builder(R.string.earnings_illustration_found_available_earnings_title)
                        .addArgs(availableEarnings).build()
                },
                if (accruedEarnings == 0) {
                    StyleableText.Builder(R.string.earnings_illustration_no_available_earnings_subtitle).build()
                } else {
                    StyleableText.Builder(R.string.earnings_illustration_found_available_earnings_subtitle).build()
                }
            )

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the old binding is never updated.
        viewModel.state.observe(viewLifecycleOwner) {
            binding.titleText.setStyledText(it.title)
            binding.subtitleText.setStyledText(it.subTitle)
            binding.amountText.text = it.availableEarnings
        }
    }

    companion object {
        const val KEY_ACCRUED_EARNINGS = "KEY_ACCRUED_EARNINGS"

        /**
         * bundleOf stores the value as an Int, which matches the Int cast in onViewCreated.
         */
        fun newInstance(accruedEarnings: Int): EarningsIllustrationFragment =
            EarningsIllustrationFragment().apply {
                arguments = bundleOf(KEY_ACCRUED_EARNINGS to accruedEarnings)
            }
    }
}
