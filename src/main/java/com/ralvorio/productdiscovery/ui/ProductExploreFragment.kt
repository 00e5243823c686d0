/*
 * Hosts a Compose product-discovery screen in a fragment and turns its taps into navigation. Taps
 * reach onOpenTapped and launchIntentKey, which pick a dialog, an activity launcher, a
 * parent-routed fragment key, a deep link or a web page. Outcomes flow back into the view model as
 * hide or refresh calls. Fragments talk through FragmentManager results, where sendResult and
 * observeResult build the same request key from an action class and a manager. The parent manager
 * carries Home traffic and the child manager carries secondary actions.
 */
package com.ralvorio.productdiscovery.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.data.affordablebenefits.AffordableBenefitsWebNavigationUseCase
import com.ralvorio.data.affordablebenefits.AvibraWebNavigationContext
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.productdiscovery.di.getInjector
import com.ralvorio.productdiscovery.ui.compose.productExploreScreen
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewModel
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductExploreFragment : Fragment() {

    /**
     * Created lazily on first access through the injector's view-model instance, so it is not
     * touched before the fragment needs it.
     */
    val viewModel: ProductDiscoveryViewModel by viewModels { _ ->
        getInjector().productDiscoveryViewModel
    }

    /**
     * Filled in by getInjector().inject(this) in onAttach, so reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationUseCase: AffordableBenefitsWebNavigationUseCase

    /**
     * Launchers are registered in property initializers because registerForActivityResult must run
     * before the fragment is started. Each callback ignores the result code, so a cancelled
     * activity triggers the same hide or refresh as a completed one.
     */
    private val landingPageLauncher =
        registerForActivityResult(StartActivityForResult()) {
            viewModel.onHide()
        }

    private val intentKeyLauncher =
        registerForActivityResult(StartActivityForResult()) {
            viewModel.refreshContent(forceRefresh = true)
        }

    private val creditMonitoringLauncher =
        registerForActivityResult(StartActivityForResult()) {
            viewModel.refreshContent(forceRefresh = true)
        }

    private val earlyPayLauncher =
        registerForActivityResult(StartActivityForResult()) {
            viewModel.onHide()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        getInjector().inject(this)

        // Intercepts back presses for as long as the fragment is attached
        activity?.onBackPressedDispatcher?.addCallback(this) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.createComposeView(this) {
        DS.DesignSystemTheme {
            themedSurface(color = colorDataRaw(Color.Transparent, 1.0f)) {
                // Callbacks are passed positionally, so their order must stay in step with
                // productExploreScreen's parameter list.
                productExploreScreen(
                    viewModel,
                    { viewModel.onHide() },
                    { viewModel.refreshContent(forceRefresh = true) },
                    { scope: CoroutineScope ->
                        // Marks the content as exited after a short delay, then tells the parent
                        scope.launch {
                            delay(timeMillis = 2.seconds.inWholeMilliseconds)
                            viewModel.viewStateFlow.update { state ->
                                state.copy(
                                    contentState = ProductDiscoveryViewState.ContentState.Exit,
                                )
                            }
                            notifyExit()
                        }
                    },
                    ::onOpenTapped,
                    ::onLegalTextTapped,
                    { product: ProductDiscoveryContent -> viewModel.onCardShown(product) },
                    { lastVisibleIndex: Int?, totalCount: Int ->
                        viewModel.onTrackScrollDepth(
                            lastVisibleIndex = lastVisibleIndex,
                            totalCount = totalCount,
                        )
                    },
                    { target: String -> viewModel.onExternalLinkClicked(target) },
                    { position: Offset ->
                        parentFragmentManager.sendResult(
                            FragmentAction.Home::class.java,
                            FragmentAction.Home.OnStoreBackButtonPosition(position.x, position.y),
                        )
                    },
                )
            }
        }
    }

    /**
     * Only three cases launch anything: a direct-deposit landing page, a full onboarding flow for
     * the two named products, and any other IntentKey. A null or non-IntentKey parcelable falls
     * into else and does nothing.
     */
    fun launchIntentKey(
        intentKey: Parcelable?,
        extraArgument: Parcelable?,
    ) {
        when (intentKey) {
            is IntentKey.DirectDeposit.LandingPage -> {
                landingPageLauncher.launch(
                    RoutingComponent.navigator.resolveIntent(context = requireContext(), intentKey),
                )
            }

            is IntentKey.FullOnboardingFlow -> {
                // The enrollment product string picks the launcher, and with it what happens on
                // return: CreditMonitoring forces a refresh and EarlyPay hides. Any other
                // enrollment product launches nothing.
                if (intentKey.enrollmentProduct == "CreditMonitoring") {
                    val intent = RoutingComponent.navigator.resolveIntent(context = requireContext(), intentKey)
                    creditMonitoringLauncher.launch(intent)
                } else if (intentKey.enrollmentProduct == "EarlyPay") {
                    val intent = RoutingComponent.navigator.resolveIntent(context = requireContext(), intentKey)
                    earlyPayLauncher.launch(intent)
                }
            }

            // Any other intent key gets the product's extra argument
            is IntentKey -> {
                val intent = RoutingComponent.navigator.resolveIntent(context = requireContext(), intentKey)
                // The same extra name is used by onOpenTapped when it builds fragment arguments,
                // so destinations read one key whichever way they are opened.
                intent.putExtra("PRODUCT_DISCOVERY_EXTRAS", extraArgument)
                intentKeyLauncher.launch(intent)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added after the attach-scoped callback, and the dispatcher tries the most recently added
        // enabled callback first. While the view exists, back therefore hides the content. Once
        // the view lifecycle ends, this callback is removed and the empty one from onAttach
        // swallows the press.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onHide()
        }

        /**
         * This listens for the results from Home to show the explore content or to re-fetch it.
         */
        parentFragmentManager.observeResult<FragmentAction.HomeToProductExplore>(
            viewLifecycleOwner,
        ) { requestResult ->
            when (requestResult) {
                is FragmentAction.HomeToProductExplore.OnShow -> {
                    // The campaign name from Home is handed to the view model before the viewed
                    // callback is invoked.
                    viewModel.onShow(requestResult.campaignName)
                    ViewedActionCallback(this, 0)()
                }
                is FragmentAction.HomeToProductExplore.OnRefresh -> {
                    viewModel.refreshContent(requestResult.invalidate)
                }
            }
        }

        /**
         * This listens for secondary actions from child fragments to reopen the expanded product
         * or to re-fetch the content.
         */
        childFragmentManager.observeResult<FragmentAction.ProductExploreSecondaryAction>(
            viewLifecycleOwner,
        ) { result ->
            when (result) {
                is FragmentAction.ProductExploreSecondaryAction.OnOpenProduct -> {
                    val viewState = viewModel.viewStateFlow.value
                    val productListState = viewModel.productContent.value
                    // Reopens whichever loaded product has the same id value as the currently
                    // expanded item. With no expanded item, no loaded list or no match, nothing
                    // happens.
                    val matchingProduct =
                        productListState
                            ?.productItemList
                            ?.find { product ->
                                viewState.expandedItem?.id?.value == product.id.value
                            }
                    matchingProduct?.let { product ->
                        viewModel.onProductClicked(product, null, false)
                    }
                }
                is FragmentAction.ProductExploreSecondaryAction.OnRefresh -> {
                    viewModel.refreshContent(result.invalidate)
                }
            }
        }
    }

    /**
     * Delivered to whichever listener observes ProductExploreList on the parent manager, the same
     * channel used for fragment keys and deep links.
     */
    internal fun notifyExit() {
        parentFragmentManager.sendResult(
            FragmentAction.ProductExploreList::class.java,
            FragmentAction.ProductExploreList.OnExit,
        )
    }

    /**
     * Destinations are tried in a fixed priority: fragment key, then intent key, then deep link,
     * then external URL. For example, a product with both an intent key and a deep link only
     * launches the intent, and the view stays visible.
     */
    private fun onOpenTapped(product: ProductDiscoveryContent) {
        TrackingManagers.getTrackingManager().trackElementInteractionWithDefaults(
            elementName = "Launch Button",
            properties = mapOf("productName" to product.id.analyticsName),
        )

        if (product.fragmentKey != null) {
            val fragment =
                RoutingComponent.navigator.resolveFragment(
                    product.fragmentKey as FragmentKey,
                )

            product.extraArgument?.let { args: Parcelable? ->
                fragment.arguments =
                    Bundle().apply {
                        putParcelable("PRODUCT_DISCOVERY_EXTRAS", args)
                    }
            }

            // Dialogs are shown on the child manager, so their results reach the child-manager
            // observer in onViewCreated. For other fragments only the key travels to the parent,
            // so the extras bundle set above reaches dialog fragments only.
            if (fragment is DialogFragment) {
                fragment.show(childFragmentManager, null)
            } else {
                parentFragmentManager.sendResult(
                    FragmentAction.ProductExploreList::class.java,
                    FragmentAction.ProductExploreList.LaunchFragmentKey(product.fragmentKey as FragmentKey),
                )
            }
        } else if (product.intentKey != null) {
            launchIntentKey(product.intentKey, product.extraArgument)
        } else if (product.deepLinkPath != null) {
            // The content is hidden before the deep-link request is sent to the parent.
            viewModel.onHide()
            val fragmentManager = parentFragmentManager
            product.deepLinkPath?.let { deepLinkPath ->
                fragmentManager.sendResult(
                    FragmentAction.ProductExploreList::class.java,
                    FragmentAction.ProductExploreList.GoToDeepLink(deepLinkPath),
                )
            }
        } else if (product.externalWebViewUrl != null) {
            // The Affordable Benefits product opens through the injected navigation use case with
            // the product-discovery context. Every other URL opens in a custom tab.
            if (product.id == ProductId.AffordableBenefits) {
                navigationUseCase.navigate(
                    url = product.externalWebViewUrl!!,
                    activity = requireActivity(),
                    navContext = AvibraWebNavigationContext.PRODUCT_DISCOVERY,
                )
            } else {
                CustomTabsLauncher.launch(
                    webUrl = product.externalWebViewUrl!!,
                    activity = requireActivity(),
                )
            }
        }
    }

    /**
     * Only a dialog fragment is shown; a legal-text key that resolves to any other fragment
     * produces no visible result.
     */
    private fun onLegalTextTapped(product: ProductDiscoveryContent) {
        if (product.fragmentKeyLegalText != null) {
            val fragment =
                RoutingComponent.navigator.resolveFragment(
                    product.fragmentKeyLegalText as FragmentKey,
                )
            if (fragment is DialogFragment) {
                fragment.show(childFragmentManager, null)
            }
        }
    }

    /**
     * The routing layer gets a new, argument-free instance for every ProductDiscovery key; the
     * key's contents are not read.
     */
    companion object : FragmentResolver<FragmentKey.ProductDiscovery> {
        override fun createFragment(key: FragmentKey.ProductDiscovery): Fragment = ProductExploreFragment()
    }
}

// Results are keyed by the action class name plus the manager's hash code and stored under "Result".
private fun FragmentManager.resultRequestKey(actionClass: Class<*>): String = actionClass.name + hashCode()

/**
 * Results go under the fixed name "Result". Per the fragment library's contract, the latest result
 * waits on the manager until a listener for that key is active.
 */
private fun FragmentManager.sendResult(actionClass: Class<*>, action: Parcelable) {
    setFragmentResult(
        resultRequestKey(actionClass),
        Bundle().apply { putParcelable("Result", action) },
    )
}

/**
 * A listener only hears results set on the same manager instance for the same action class,
 * because the manager's hash code is part of the key. Delivery follows the owner's lifecycle, and
 * the listener is dropped when the owner is destroyed.
 */
private inline fun <reified T : Parcelable> FragmentManager.observeResult(
    owner: LifecycleOwner,
    crossinline onResult: (T) -> Unit,
) {
    setFragmentResultListener(resultRequestKey(T::class.java), owner) { _, result ->
        val action =
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and later use the type-checked overload; older versions read an untyped
                // parcelable and cast it safely, so a value of the wrong type becomes null.
                result.getParcelable("Result", T::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.getParcelable<Parcelable>("Result") as? T
            }
        // A missing or mistyped payload is dropped silently rather than reaching the callback.
        if (action != null) {
            onResult(action)
        }
    }
}
