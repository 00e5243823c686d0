/*
 * Shows an Early Pay explanation as a Compose bottom sheet. The companion's resolver builds the
 * fragment from a route key and packs the bank name, deposit threshold and button label into its
 * arguments. onCreate reads them back into the public fields, onCreateView renders from those
 * fields, and onViewCreated opens the sheet fully expanded. The label is stored as one of two
 * fixed strings, so createFragment and onCreate must use the same constants.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.card.shared.carousel.CarouselCtaLabel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@Suppress("VariableNaming")
class EarlyPayHowItWorksBottomSheet : BottomSheetDialogFragment() {
    /**
     * Null until onCreate reads the arguments. When it is still null, the content falls back to a
     * string resource.
     */
    var bankName: String? = null
    var ddaThreshold: Long? = null
    var ctaLabel: CarouselCtaLabel = CarouselCtaLabel.GetStarted

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            bankName = args.getString(ARG_BANK_NAME)
            // Bundle.getLong returns 0 rather than null for a missing key. So once arguments
            // exist, this field is non-null even if no threshold was stored.
            ddaThreshold = args.getLong(ARG_DDA_THRESHOLD)
            ctaLabel =
                when (args.getString(ARG_CTA_LABEL)) {
                    CTA_LABEL_GET_STARTED -> CarouselCtaLabel.GetStarted
                    CTA_LABEL_RESUME_SETUP -> CarouselCtaLabel.ResumeSetup
                    else -> CarouselCtaLabel.GetStarted
                }
        }
    }

    /**
     * Uses a BottomSheetDialog with a fixed theme resource instead of the default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), 2132017468)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The threshold is only set when the fragment was created with arguments.
        return if (ddaThreshold != null) {
            FragmentComposeUtils.setComposeContent(this) {
                DS.DesignSystemTheme {
                    // Both buttons only dismiss the sheet and pass nothing back to the caller.
                    EarlyPayHowItWorksContent(
                        expectedAmount = bankName ?: getString(2131953667),
                        ctaLabel = ctaLabel,
                        onCloseClick = { dismiss() },
                        onGetStartedClick = { dismiss() },
                    )
                }
            }
        } else {
            // Without a threshold, only an empty themed surface is shown.
            FragmentComposeUtils.setComposeContent(
                this,
            ) { DS.DesignSystemTheme {} }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With skipCollapsed set and the state set to expanded, the sheet opens at full height.
        // Dragged down, it hides instead of stopping at a collapsed height.
        BottomSheetDialogFragmentExtensions.configure(this) { behavior ->
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object : FragmentResolver<FragmentKey.EarlyPayOnboarding.HowItWorksBottomSheet> {
        private const val ARG_BANK_NAME = "arg_bank_name"
        private const val ARG_DDA_THRESHOLD = "arg_dda_threshold"
        private const val ARG_CTA_LABEL = "arg_cta_label"
        private const val CTA_LABEL_GET_STARTED = "get_started"
        private const val CTA_LABEL_RESUME_SETUP = "resume_setup"

        override fun createFragment(key: FragmentKey.EarlyPayOnboarding.HowItWorksBottomSheet): Fragment =
            (key as FragmentKey.EarlyPayOnboarding.HowItWorksBottomSheet).run {
                // Both when expressions over the labels must cover every case. A new route label
                // therefore has to be added here, in the string mapping below and in onCreate.
                val label =
                    when (ctaLabel) {
                        FragmentKey.EarlyPayOnboarding.CtaLabel.GetStarted -> CarouselCtaLabel.GetStarted
                        FragmentKey.EarlyPayOnboarding.CtaLabel.ResumeSetup -> CarouselCtaLabel.ResumeSetup
                    }
                EarlyPayHowItWorksBottomSheet().apply {
                    arguments =
                        Bundle().apply {
                            putString(ARG_BANK_NAME, bankAccountName)
                            putLong(ARG_DDA_THRESHOLD, ddaDepositThreshold)
                            // For example, ResumeSetup is stored as "resume_setup" and turned back
                            // into ResumeSetup in onCreate.
                            putString(
                                ARG_CTA_LABEL,
                                when (label) {
                                    CarouselCtaLabel.GetStarted -> CTA_LABEL_GET_STARTED
                                    CarouselCtaLabel.ResumeSetup -> CTA_LABEL_RESUME_SETUP
                                },
                            )
                        }
                }
            }
    }
}
