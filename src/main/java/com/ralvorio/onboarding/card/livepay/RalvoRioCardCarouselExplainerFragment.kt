/*
 * Shows the card carousel explainer on top of the shared carousel fragment. The companion resolver
 * turns a routing key into a fragment whose arguments carry the exclude-page-five and
 * returning-user flags. The view model reads those same arguments back when it is first created.
 * Button presses from the Compose pages are mapped to shared page actions. The overridden hooks
 * send disclosures to a bottom sheet, continue to a fragment result on the activity's fragment
 * manager, and back to the activity's back dispatcher.
 */
package com.ralvorio.onboarding.card.livepay

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.onboarding.card.livepay.RalvoRioCardCarouselExplainerViewModel.Companion.KEY_EXCLUDE_PAGE_FIVE
import com.ralvorio.onboarding.card.livepay.RalvoRioCardCarouselExplainerViewModel.Companion.KEY_IS_RETURNING_USER
import com.ralvorio.onboarding.card.livepay.compose.carousel.RalvoRioCardPage
import com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerFragment
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageButtonAction
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType.RalvoRioCard
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.onboarding.di.injector
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.sendFragmentResult

class RalvoRioCardCarouselExplainerFragment : CarouselExplainerFragment<RalvoRioCardCarouselExplainerViewModel, RalvoRioCard>() {

    /**
     * The companion acts as the resolver for the LivePayCarouselExplainer key, so routing can
     * build this screen from the key alone.
     */
    companion object : FragmentResolver<FragmentKey.RalvoRioCardOnboarding.LivePayCarouselExplainer> {
        override fun createFragment(
            key: FragmentKey.RalvoRioCardOnboarding.LivePayCarouselExplainer,
        ): Fragment = RalvoRioCardCarouselExplainerFragment().apply {
            // The keys are the view model's own constants, so the factory call below reads back
            // exactly these entries.
            arguments = bundleOf(
                KEY_EXCLUDE_PAGE_FIVE to key.excludePageFive,
                KEY_IS_RETURNING_USER to key.isReturningUser,
            )
        }
    }

    // The view model is built from the assisted factory with the flags passed in the fragment arguments.
    override val viewModel: RalvoRioCardCarouselExplainerViewModel by viewModels<RalvoRioCardCarouselExplainerViewModel> { _ ->
        val args = requireArguments()
        // requireArguments throws if no bundle was set, while a key that is absent from the bundle
        // reads as false from getBoolean.
        injector.ralvoRioCardCarouselExplainerViewModelFactory.create(
            args.getBoolean(KEY_EXCLUDE_PAGE_FIVE),
            args.getBoolean(KEY_IS_RETURNING_USER),
        )
    }

    /**
     * The disclosures sheet is resolved with the CarouselValueProp variant, cast to a dialog and
     * shown on the parent fragment manager with no tag.
     */
    override fun showDisclosuresBottomSheet() {
        with(RoutingComponent.navigator) {
            (resolveFragment(
                FragmentKey.RalvoRioCardOnboarding.ViewDisclosuresBottomSheet(
                    variant = FragmentKey.RalvoRioCardOnboarding.ViewDisclosuresBottomSheet.Variant.CarouselValueProp,
                )
            ) as DialogFragment).show(parentFragmentManager, null)
        }
    }

    override fun onContinueRequested() {
        // The result goes to the activity's support fragment manager, not this fragment's parent,
        // so only a FragmentAction.LivePay listener registered there receives GetStarted.
        requireActivity().supportFragmentManager.sendFragmentResult<FragmentAction.LivePay>(FragmentAction.LivePay.GetStarted)
    }

    override fun onBackRequested() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Any index other than 0 becomes ViewFAQs. The view model handles ViewFAQs itself and passes
     * every other action to its base.
     */
    @Composable
    override fun renderCarouselScreen(
        type: RalvoRioCard,
        onButtonClick: (action: CarouselPageButtonAction) -> Unit,
    ) {
        // The pages send 0 for their disclosures button and 1 for the second (FAQs) button.
        RalvoRioCardPage(
            type
        ) { button ->
            onButtonClick(if (button == 0) CarouselPageButtonAction.ViewDisclosures else CarouselPageButtonAction.ViewFAQs)
        }
    }
}
