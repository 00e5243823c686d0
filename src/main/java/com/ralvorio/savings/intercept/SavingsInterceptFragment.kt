/*
 * Shows a full-width savings intercept screen in a Fragment, with its content chosen by an
 * intercept reason. newInstance puts the reason's enum name in the arguments. The composable reads
 * the view model's reason and config texts and maps them to a state, then to an illustration,
 * header colour and size, and finally to SavingsInterceptScreen. CTA clicks go to the view model,
 * whose events are observed in onViewCreated and passed to SavingsInterceptHandler with this
 * fragment.
 */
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
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savings.R
import com.ralvorio.savings.intercept.screens.SavingsInterceptScreen
import com.ralvorio.savings.intercept.screens.SavingsInterceptScreenDataModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class SavingsInterceptFragment : Fragment() {

    /**
     * A single-method fun interface, so a lambda can serve as a Listener.
     */
    fun interface Listener {
        fun onDismiss()
    }

    /**
     * Created lazily by the viewModels delegate; the factory lambda gets a SavedStateHandle and
     * hands it to a producer built with this fragment.
     */
    private val viewModel: SavingsInterceptViewModel by viewModels { savedStateHandle ->
        SavingsInterceptViewModelProducer(this).invoke(savedStateHandle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // All UI is Compose, wrapped in the design system theme and a full-width themed surface
        // before SavingsInterceptContent runs.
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
        // Must run here and not earlier, because viewLifecycleOwner is only available once the
        // view exists; binding to it ties the observer to the view's lifecycle rather than the
        // fragment's.
        viewModel.events.observeOnOwner(viewLifecycleOwner, SavingsInterceptHandler(this))
    }

    companion object {
        fun newInstance(
            interceptReason: SavingsInterceptReason
        ): SavingsInterceptFragment = SavingsInterceptFragment().apply {
            // The reason is stored as a String under the key "reason", e.g. AccountClosed becomes
            // "AccountClosed".
            arguments = bundleOf(
                "reason" to interceptReason.name
            )
        }
    }
}

/**
 * Rebuilds the screen model from the view model's reason and config texts on each composition.
 */
@Composable
private fun SavingsInterceptContent(
    viewModel: SavingsInterceptViewModel,
) {
    val scvars = viewModel.savingsConfigVars
    // The when is exhaustive over the four reasons. Both KYC cases share the title and description
    // and differ only in their CTA text. AccountClosed is the only state built with a second CTA.
    val state: SavingsInterceptState = when(viewModel.reason) {
        SavingsInterceptReason.AppUpdate -> SavingsInterceptState.AppUpdate(
            scvars.appNeedsUpdateTitle,
            scvars.appNeedsUpdateDescription,
            scvars.appNeedsUpdateCta,
        )
        SavingsInterceptReason.AccountClosed -> SavingsInterceptState.AccountClosed(
            scvars.accountClosedTitle,
            scvars.accountClosedDescription,
            scvars.accountClosedPrimaryCta,
            scvars.accountClosedSecondaryCta,
        )
        SavingsInterceptReason.OnboardingKycFailed -> SavingsInterceptState.OnboardingKycFailed(
            scvars.kycFailedTitle,
            scvars.kycFailedDescription,
            scvars.kycFailedOnboardingCta,
        )
        SavingsInterceptReason.ExistingUserKycFailed -> SavingsInterceptState.ExistingUserKycFailed(
            scvars.kycFailedTitle,
            scvars.kycFailedDescription,
            scvars.kycFailedExistingUserCta,
        )
    }

    // AccountClosed uses its own header colour at full alpha (1f), while the others use the brand
    // colour. Both KYC-failed cases use the Medium header size.
    val (illustration, headerColor, headerSize) = when (state) {
        is SavingsInterceptState.AccountClosed -> Triple(
            ofResource(R.drawable.ic_intercept_account_closed),
            SavingsInterceptViewModel.primaryColor.toColorData(1f),
            DSLandingPage.Size.Large
        )
        is SavingsInterceptState.AppUpdate -> Triple(
            ofResource(R.drawable.ic_intercept_app_update), DS.colors.icon.brand.primary, DSLandingPage.Size.Large
        )
        is SavingsInterceptState.ExistingUserKycFailed, is SavingsInterceptState.OnboardingKycFailed -> Triple(
            ofResource(R.drawable.ic_intercept_kyc_failed), DS.colors.icon.brand.primary, DSLandingPage.Size.Medium
        )
    }
    // The CTAs use ?. so a null CTA in the state stays null in the model. Only AccountClosed gets
    // primaryColor for the status bar; every other state uses secondaryColor.
    val interceptModel = SavingsInterceptScreenDataModel(
        illustration = illustration,
        headerColor = headerColor,
        headerSize = headerSize,
        title = state.title.rawData,
        description = state.description.rawData,
        primaryCta = state.primaryCta?.rawData,
        secondaryCta = state.secondaryCta?.rawData,
        statusBarColor = if (state is SavingsInterceptState.AccountClosed) SavingsInterceptViewModel.primaryColor
            else SavingsInterceptViewModel.secondaryColor
    )

    // Clicks go straight to the view model. The resulting navigation comes back through
    // viewModel.events in onViewCreated.
    SavingsInterceptScreen(
        model = interceptModel,
        onPrimaryCtaClicked = viewModel::handlePrimaryCtaClicked,
        onSecondaryCtaClicked = viewModel::handleSecondaryCtaClicked
    )
}
