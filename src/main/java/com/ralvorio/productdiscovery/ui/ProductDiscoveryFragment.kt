/*
 * Shows a Compose product discovery screen and reports the user's choice back to the host
 * activity. The view model comes from a DI component that is taken from the app's component
 * manager or built and registered there. Each product click is logged to analytics and then either
 * returns the product's path to the caller or starts a routed activity, and the host activity is
 * finished in both cases. A view event is tracked on every resume.
 */
package com.ralvorio.productdiscovery.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeLayout
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.ddupgrade.viewmodels.CardPayDaySummaryViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.PendingTransferOutCardDataSourceImpl
import com.ralvorio.network.creditmonitoring.model.Account
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.network.nativeapi.model.PushNotificationPermissionStatusInfo
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.productdiscovery.di.DaggerProductDiscoveryInternalComponent
import com.ralvorio.productdiscovery.di.ProductDiscoveryInternalComponent
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameViewModel
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.models.viewmodel.viewModels

class ProductDiscoveryFragment : Fragment() {
    /**
     * Created lazily on first access, so it needs an attached activity. The application context
     * must implement ComponentManagerProvider, or the cast throws ClassCastException. Registering
     * the new component with addComponent lets later instances of this fragment reuse it instead
     * of building another.
     */
    private val viewModel: ProductDiscoveryViewModel by viewModels {
        val componentManager =
            (requireActivity().applicationContext as ComponentManagerProvider).componentManager
        // Reuse the registered component, or build and register a new one
        (
            componentManager
                .getComponent(ProductDiscoveryInternalComponent::class.java)
                ?: DaggerProductDiscoveryInternalComponent.builder()
                    .coreComponent(componentManager.getCoreComponent(requireActivity().applicationContext))
                    .homeDataComponent(
                        PushNotificationPermissionStatusInfo.getHomeDataComponent(
                            componentManager,
                            requireActivity().applicationContext,
                        ),
                    )
                    .savingsDataComponent(OnboardingJarNameViewModel.getSavingsDataComponent(componentManager))
                    .bashDataComponent(
                        BashStatusModel.getBashDataComponent(
                            componentManager,
                            requireActivity().applicationContext,
                        ),
                    )
                    .creditMonitoringDataComponent(
                        PendingTransferOutCardDataSourceImpl.getCreditMonitoringDataComponent(
                            componentManager,
                            requireActivity().applicationContext,
                        ),
                    ).libConfigVarsComponent(
                        CardPayDaySummaryViewModel.getLibConfigVarsComponent(
                            componentManager,
                            requireActivity().applicationContext,
                        ),
                    )
                    .build()
                    .also { componentManager.addComponent(it) }
        ).productDiscoveryViewModel
    }

    companion object {}

    /**
     * The Compose content is wrapped in the two theme layers, so the screen is drawn inside both.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        composeLayout {
            DS.DesignSystemTheme {
                BankConnectionInput.ThemedSurface {
                    // Back sets RESULT_OK with no data before finishing, so the caller gets no
                    // path in that case.
                    Account.ProductDiscoveryScreen(
                        viewModel = viewModel,
                        onBackClicked = {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        },
                        onProductClicked = { productId, path, intentParams ->
                            TrackingManagers.getTrackingManager().trackInteraction(
                                "Launch Button",
                                properties = mapOf(
                                    "productName" to
                                        ProductId.from(productId).analyticsName,
                                ),
                            )
                            if (intentParams == null || intentParams == IntentKey.DDUpgradeFlow()) {
                                // Reached when there are no intent params, or when they are equal
                                // (by equals) to a new DDUpgradeFlow() value. Here the product's
                                // path is sent back under the "state" extra, and navigation is
                                // left to whoever reads the result. The analytics event above has
                                // already been sent for every click, whichever branch runs.
                                activity?.setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra(
                                        "state",
                                        path,
                                    ),
                                )
                            } else {
                                // For any other params this fragment starts the routed activity
                                // itself. requireContext throws if the fragment is detached, so
                                // this branch needs an attached fragment, unlike the null-safe
                                // activity calls around it.
                                startActivity(
                                    RoutingComponent.navigator
                                        .createIntent(requireContext(), intentParams),
                                )
                                // This result carries no Intent, so the caller gets RESULT_OK but
                                // no "state" path from this branch.
                                activity?.setResult(Activity.RESULT_OK)
                            }
                            activity?.finish()
                        },
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back from another activity or from
        // the background records another view.
        viewModel.trackViewed()
    }
}
