package com.ralvorio.workinfo.ui.employerintro

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.setFragmentResult
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.di.getInjector
import com.ralvorio.workinfo.databinding.FragEmployerSelectionIntroBinding
import kotlinx.coroutines.launch

/**
 * The onboarding step before the employer search: shows the view model's title, message and step
 * progress; tapping the search field reports OnNextClicked to the host, the message opens Learn More,
 * the header's back arrow reports OnExit.
 */
class EmployerSelectionIntroFragment : Fragment(R.layout.frag_employer_selection_intro) {

    private val binding by viewBinding(FragEmployerSelectionIntroBinding::bind)

    /**
     * The product being enrolled, handed in by [newInstance]; the job change's new employer flow adds the screen
     * without arguments, and reads as Cash Out (only Cashout Link changes the copy).
     */
    @Suppress("DEPRECATION")
    val enrollmentProduct: EnrollmentProduct
        get() = arguments?.getSerializable(KEY_ENROLLMENT_PRODUCT) as? EnrollmentProduct ?: EnrollmentProduct.CashOut

    val isMultiProductEnabled: Boolean
        get() = requireArguments().getBoolean(KEY_MULTI_PRODUCT_ENABLED)

    val isRalvoRioCardIntro: Boolean
        get() = requireArguments().getBoolean(KEY_RALVORIO_CARD_INTRO)

    internal val viewModel: EmployerSelectionIntroViewModel by viewModels {
        getInjector().getEmployerSelectionIntroViewModelFactory().create(enrollmentProduct)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchInput.setOnClickListener(EmployerSelectionIntroClickListener(this, 0))
        binding.descriptionText.setOnClickListener(EmployerSelectionIntroClickListener(this, 1))
        // The header's back arrow hands OnExit to the host (onboarding asks to confirm, job change closes).
        binding.progressHeader.setOnBackClickListener {
            parentFragmentManager.setFragmentResult<EmployerSelectionIntroResult>(EmployerSelectionIntroResult.OnExit)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                binding.titleText.text = state.titleText
                binding.searchInput.inputLayout.hint = state.placeholderText
                binding.subtitleText.text = state.messageText
                val progress = state.progress
                binding.progressHeader.isVisible = progress != null
                if (progress != null) {
                    // Percentages scaled to fractions: current 40 and total 60 give 0.4 to 0.6.
                    binding.progressHeader.progressFrom = progress.current.toFloat() / 100
                    binding.progressHeader.progressTo = progress.total.toFloat() / 100
                    binding.progressHeader.animationEnabled = progress.animated
                    binding.progressHeader.showBackButton = true
                }
            }
        }
    }

    companion object {
        private const val KEY_ENROLLMENT_PRODUCT = "enrollment_product"
        private const val KEY_MULTI_PRODUCT_ENABLED = "is_multi_product_enabled"
        private const val KEY_RALVORIO_CARD_INTRO = "is_ralvorio_card_intro"

        fun newInstance(
            currentProduct: EnrollmentProduct,
            isMultiProductEnabled: Boolean,
            isRalvoRioCardIntro: Boolean,
        ): EmployerSelectionIntroFragment = EmployerSelectionIntroFragment().apply {
            arguments = bundleOf(
                KEY_ENROLLMENT_PRODUCT to currentProduct,
                KEY_MULTI_PRODUCT_ENABLED to isMultiProductEnabled,
                KEY_RALVORIO_CARD_INTRO to isRalvoRioCardIntro,
            )
        }
    }
}
