/*
 * Drives the activity side of the value-prop flow, with mode choosing between two jobs. In mode 0
 * it builds the view model from the activity's own screenContext, so no bundle lookup can fail
 * here. In any other mode it turns ShowCarouselFragment and ShowValuePropFragment events into
 * fragment transactions. Each transaction is tagged with the fragment's simple class name.
 */
package com.ralvorio.ddupgrade.directdeposit.valueprop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.calculators.FragmentTransactionInvoker
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.extensions.transact
import kotlin.jvm.functions.Function1

/** Mode 0 creates the view model; any other mode shows the fragment requested by the flow event. */
internal class MpoValuePropActivityHandler(
    val activity: MpoValuePropActivity,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                arg as SavedStateHandle
                return activity.injector
                    .mpoValuePropViewModel
                    .create(this.activity.screenContext)
            }
            else -> {
                // Events other than the two below fall through and return Unit without a
                // transaction.
                val event = arg as UpgradeFlowEvent
                if (event is UpgradeFlowEvent.ShowCarouselFragment) {
                    // The carousel fragment comes from the routing navigator, so its concrete
                    // class is decided there.
                    val fragment = RoutingComponent.navigator()
                        .createFragment(
                            FragmentKey.EarlyPayOnboarding.EarlyPayExplainer(
                                activity.intent.getBooleanExtra("FROM_MAX_INCREASE_VALUE_PROP", false)
                            )
                        )
                    // The tag is the runtime class name of whatever fragment the navigator
                    // returned.
                    activity.transact(fragment::class.simpleName, FragmentTransactionInvoker(fragment, 9))
                } else if (event is UpgradeFlowEvent.ShowValuePropFragment) {
                    val context = activity.screenContext
                    val fragment = EarlyPayUpgradeValuePropFragmentV2()
                    val bundle = Bundle()
                    // EarlyPayUpgradeValuePropHandler reads this key; without it, that fragment's
                    // view model creation throws RalvorioException.
                    bundle.putSerializable("SCREEN_CONTEXT_TAG", context)
                    // Arguments are attached before the transaction, so the bundle is already on
                    // the fragment when its handler later requests the view model.
                    fragment.arguments = bundle
                    activity.transact(
                        EarlyPayUpgradeValuePropFragmentV2::class.simpleName,
                        FragmentTransactionInvoker(fragment, 9)
                    )
                }
                return Unit
            }
        }
    }
}
