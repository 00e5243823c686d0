/*
 * Builds the credit monitoring activity's view binding by inflating its layout with no parent,
 * then looking up the two child views the binding requires. The activity uses an instance as the
 * initializer of a lazy property, so invoke runs only on that property's first access. If either
 * child view is not found, the id of the missing one is turned into its resource name and reported
 * in the thrown exception.
 */
package com.ralvorio.creditmonitoring

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.creditmonitoring.databinding.ActivityCreditMonitoringBinding
import com.ralvorio.datacashout.CashoutDataModule_ProvideFinancialImpactDebugConfigFactory
import com.ralvorio.earnings.info.EarningsViewModel_Factory

class ActivityBindingInflater(private val activity: AppCompatActivity) :
    () -> ActivityCreditMonitoringBinding {
    override fun invoke(): ActivityCreditMonitoringBinding {
        val layoutInflater = activity.layoutInflater
        // With a null root, the root view's layout params are not resolved against any parent; the
        // window sets them once the view becomes the content view.
        val rootView: View =
            layoutInflater.inflate(CashoutDataModule_ProvideFinancialImpactDebugConfigFactory.activity_credit_monitoring, null, false)
        val parent: ViewGroup? = null
        val attachToParent = false
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        // Holds the id of the first missing view for the error message
        var id = EarningsViewModel_Factory.content_view
        // The content view is checked before the toolbar, and id is reassigned only after it is
        // found, so a missing content view leaves id pointing at it.
        val contentView = ViewBindings.findChildViewById<FrameLayout>(rootView, id)
        if (contentView != null) {
            id = EarningsViewModel_Factory.toolbar
            val toolbar = ViewBindings.findChildViewById<RalvorioToolbar>(rootView, id)
            if (toolbar != null) {
                // The cast assumes the layout's root is a ConstraintLayout; any other root type
                // throws ClassCastException instead of the missing-view exception.
                return ActivityCreditMonitoringBinding(rootView as ConstraintLayout, contentView, toolbar)
            }
        }
        // Reached when either lookup returns null.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
