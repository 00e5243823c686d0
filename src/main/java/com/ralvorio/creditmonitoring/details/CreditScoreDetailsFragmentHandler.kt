/*
 * Adds helpers to the details fragment that read its arguments, fetch view models from the
 * injector, and act on promo card navigation events. getScreenContext reads the context the
 * activity stored. getViewModel passes that context to the promotions factory, so arguments must
 * be set before it is called. The handler sends bottom sheets to the parent fragment manager, pins
 * intents to this app, and opens web URLs in custom tabs.
 */
package com.ralvorio.creditmonitoring.details

import android.content.Intent
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A LaunchBottomFragment whose fragment is not a BottomSheetDialogFragment is ignored.
 */
fun CreditScoreDetailsFragment.launchWebviewIntentHandler(): (CreditMonitoringPromoCardNavigationEvent) -> Unit = { event: CreditMonitoringPromoCardNavigationEvent ->
    when (event) {
        is CreditMonitoringPromoCardNavigationEvent.LaunchBottomFragment -> {
            (event.fragment as? BottomSheetDialogFragment)
                ?.show(this.parentFragmentManager, event.fragment::class.java.simpleName)
        }
        is CreditMonitoringPromoCardNavigationEvent.LaunchIntent -> {
            val packageName = requireContext().packageName
            // apply changes the event's own intent. setPackage limits it to activities in this
            // app, and CATEGORY_BROWSABLE is removed. SINGLE_TOP reuses a matching activity
            // already on top.
            val intent = event.intent.apply {
                setPackage(packageName)
                removeCategory(Intent.CATEGORY_BROWSABLE)
                addCategory(Intent.CATEGORY_DEFAULT)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            // With refreshOnOk, the result comes back through activityResultLauncher; otherwise
            // the intent is started with no result.
            if (event.refreshOnOk) {
                activityResultLauncher.launch(intent)
            } else {
                startActivity(intent)
            }
        }

        is CreditMonitoringPromoCardNavigationEvent.LaunchWebview ->
            CustomTabsLauncher.launch(event.url, requireActivity())
    }
}

fun CreditScoreDetailsFragment.getScreenContext(): IntentKey.CreditMonitoringDetails.ScreenContext {
    // Throws if arguments are null or the value is missing or of another type.
    val args = arguments
    return (args?.get("screenContext")) as? IntentKey.CreditMonitoringDetails.ScreenContext
        ?: throw RalvorioException("Unable to get screenContext from bundle argument")
}

fun CreditScoreDetailsFragment.getDetailsViewModel(): CreditScoreDetailsViewModel =
    injector.creditScoreDetailsViewModel

fun CreditScoreDetailsFragment.getViewModel(): CreditMonitoringPromotionsViewModel {
    val creditMonitoringPromotionsViewModelFactory = injector.creditMonitoringPromotionsViewModelFactory
    return creditMonitoringPromotionsViewModelFactory.create(getScreenContext())
}
