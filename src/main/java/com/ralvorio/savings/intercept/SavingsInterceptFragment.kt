package com.ralvorio.savings.intercept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.landing_page.DSLandingPage
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.toColorDataRaw
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savings.R
import com.ralvorio.savings.intercept.screens.SavingsInterceptScreen
import com.ralvorio.savings.intercept.screens.SavingsInterceptScreenDataModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class SavingsInterceptFragment : Fragment() {

    /**
     * Implemented by the host activity to close the intercept. An activity that does not implement
     * it gets no callback.
     */
    fun interface Listener {
        fun onDismiss()
    }

    private val viewModel: SavingsInterceptViewModel by viewModels { savedStateHandle ->
        SavingsInterceptViewModel(savedStateHandle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return FragmentComposeUtils.createComposeView(this) {
            DS.DesignSystemTheme {
                themedSurface(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    SavingsInterceptContent(viewModel)
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed on viewLifecycleOwner so the observer is dropped with the view and
        // re-registered if the view is recreated.
        viewModel.state.observeOnOwner(viewLifecycleOwner) { state ->
            when (state) {
                SavingsInterceptEvent.ContactSupport -> {
                    (activity as? Listener)?.onDismiss()
                }

                SavingsInterceptEvent.NavigateToAppStore -> {
                }

                SavingsInterceptEvent.ReturnHome -> {
                    (activity as? Listener)?.onDismiss()
                }

                // Null means no event has been emitted yet.
                null -> {}
            }
        }
    }

    companion object {
        fun newInstance(
            interceptReason: SavingsInterceptReason
        ): SavingsInterceptFragment = SavingsInterceptFragment().apply {
            // The reason is stored by enum name under "reason", so renaming a
            // SavingsInterceptReason constant changes the value kept in the arguments.
            arguments = bundleOf(
                "reason" to interceptReason.name
            )
        }
    }
}

@Composable
private fun SavingsInterceptContent(
    viewModel: SavingsInterceptViewModel,
) {
    val scvars = viewModel.savingsConfigVars
    // This is rebuilt from the config vars on every recomposition. The when is exhaustive, so a
    // new SavingsInterceptReason will not compile without a branch here.
    val state: SavingsInterceptState = when(viewModel.reason) {
        SavingsInterceptReason.AppUpdate -> SavingsInterceptState.AppUpdate(
            title = scvars.appUpdateTitle(),
            description = scvars.appUpdateDescription(),
            cta = scvars.appUpdateCta(),
        )
        SavingsInterceptReason.AccountClosed -> SavingsInterceptState.AccountClosed(
            title = scvars.accountClosedTitle(),
            description = scvars.accountClosedDescription(),
            primaryCta = scvars.accountClosedPrimaryCta(),
            secondaryCta = scvars.accountClosedSecondaryCta(),
        )
        // Both KYC-failed reasons share title and description and differ only in their CTA.
        SavingsInterceptReason.OnboardingKycFailed -> SavingsInterceptState.OnboardingKycFailed(
            title = scvars.kycFailedTitle(),
            description = scvars.kycFailedDescription(),
            cta = scvars.onboardingKycFailedCta(),
        )
        SavingsInterceptReason.ExistingUserKycFailed -> SavingsInterceptState.ExistingUserKycFailed(
            title = scvars.kycFailedTitle(),
            description = scvars.kycFailedDescription(),
            cta = scvars.existingUserKycFailedCta(),
        )
    }

    // AccountClosed uses its own icon colour at full alpha (1f), while the others use the brand
    // colour. Both KYC-failed cases use the Medium icon size.
    val interceptModel = when(state) {
        is SavingsInterceptState.AccountClosed -> SavingsInterceptScreenDataModel(
            icon = ofResource(R.drawable.ic_intercept_account_closed),
            iconFill = SavingsInterceptViewModel.AccountClosedIconColor.toColorDataRaw(1f),
            iconSize = DSLandingPage.Size.Large,
            title = state.title.rawData,
            description = state.description.rawData,
            primaryCta = state.primaryCta?.rawData,
            secondaryCta = state.secondaryCta?.rawData,
            backgroundColor = SavingsInterceptViewModel.BackgroundColor
        )
        is SavingsInterceptState.AppUpdate -> SavingsInterceptScreenDataModel(
            icon = ofResource(R.drawable.ic_intercept_app_update),
            iconFill = DS.colors.icon.brand.primary,
            iconSize = DSLandingPage.Size.Large,
            title = state.title.rawData,
            description = state.description.rawData,
            primaryCta = state.primaryCta?.rawData,
            secondaryCta = state.secondaryCta?.rawData,
            backgroundColor = SavingsInterceptViewModel.BackgroundColor
        )
        is SavingsInterceptState.ExistingUserKycFailed -> SavingsInterceptScreenDataModel(
            icon = ofResource(R.drawable.ic_intercept_kyc_failed),
            iconFill = DS.colors.icon.brand.primary,
            iconSize = DSLandingPage.Size.Medium,
            title = state.title.rawData,
            description = state.description.rawData,
            primaryCta = state.primaryCta?.rawData,
            secondaryCta = state.secondaryCta?.rawData,
            backgroundColor = SavingsInterceptViewModel.BackgroundColor
        )
        is SavingsInterceptState.OnboardingKycFailed -> SavingsInterceptScreenDataModel(
            icon = ofResource(R.drawable.ic_intercept_kyc_failed),
            iconFill = DS.colors.icon.brand.primary,
            iconSize = DSLandingPage.Size.Medium,
            title = state.title.rawData,
            description = state.description.rawData,
            primaryCta = state.primaryCta?.rawData,
            secondaryCta = state.secondaryCta?.rawData,
            backgroundColor = SavingsInterceptViewModel.BackgroundColor
        )
    }

    // Clicks go straight to the view model. The resulting navigation comes back through
    // viewModel.state in onViewCreated.
    SavingsInterceptScreen(
        data = interceptModel,
        onPrimaryCtaClick = viewModel::handlePrimaryCtaClicked,
        onSecondaryCtaClick = viewModel::handleSecondaryCtaClicked
    )
}
