/*
 * Three function objects connect DeleteLocationActivity to its pieces. One adds the deletion
 * fragment to the container, one builds the view model from the activity's injector, and one
 * reacts to the view model's events. Loading shows the spinner; Error and Close both hide it, and
 * then Error calls notifyActivityChanged while Close starts Home.
 */
package com.ralvorio.earnings.deletelocation

import android.content.Intent
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.legacy.notifyActivityChanged
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class DeleteLocationActivityCallback(
    private val activity: DeleteLocationActivity
) : (FragmentTransaction) -> Unit {

    override fun invoke(transaction: FragmentTransaction) {
        activity.intent.run {
            // A missing extra becomes an empty string, so the fragment always gets a non-null
            // address.
            val address = getStringExtra("ADDRESS_KEY") ?: ""

            transaction.add(
                R.id.container,
                DeleteLocationFragment.newInstance(address),
                "GpsValuePropsFragment"
            )
        }
    }
}

class DeleteLocationVMCallback(private val activity: DeleteLocationActivity) :
    (SavedStateHandle) -> DeleteLocationViewModel {

    override fun invoke(handle: SavedStateHandle): DeleteLocationViewModel {
        // The SavedStateHandle is not used; the instance comes from the factory that the
        // activity's injector supplies.
        return activity.getInjector().getDeleteLocationViewModel().create()
    }
}

class DeleteLocationEventCallback(private val activity: DeleteLocationActivity) :
    (DeleteLocationEvent) -> Unit {

    override fun invoke(event: DeleteLocationEvent) {
        when (event) {
            DeleteLocationEvent.Loading -> {
                activity.showLoading()
            }
            DeleteLocationEvent.Error -> {
                activity.hideLoading()
                // Error keeps this activity open and passes the activity itself to
                // notifyActivityChanged.
                activity.notifyActivityChanged(activity)
            }
            DeleteLocationEvent.Close -> {
                activity.hideLoading()
                // Close hides the spinner before building the Home intent through the shared
                // navigator.
                val intent = RoutingComponent.navigator().createIntent(activity, IntentKey.Home())
                // Start fresh Home Activity
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }
        }
    }
}
