/*
 * Defines a request body holding a nullable list of user attributes under the JSON key Attributes,
 * plus a companion bind that builds a ViewholderEarningsHeaderBinding from a view. bind looks up
 * two required TextViews in turn and throws if either is absent.
 */
package com.ralvorio.network.express.model

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.ViewholderEarningsHeaderBinding
import com.google.gson.annotations.SerializedName

data class UpsertUserAttributesRequest(
    @SerializedName("Attributes")
    val attributes: List<UserAttribute>? = null,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): ViewholderEarningsHeaderBinding {
            // id always holds the ID of the lookup in progress, so the error names the missing
            // view: if sub_title is found but title is not, id is R.id.title here.
            var id = R.id.sub_title
            val subTitle = ViewBindings.findChildViewById<TextView>(view, id)
            if (subTitle != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, id)
                if (title != null) {
                    // The cast throws ClassCastException if the root view is not a
                    // ConstraintLayout.
                    return ViewholderEarningsHeaderBinding(view as ConstraintLayout, subTitle, title)
                }
            }
            // Reached only when one of the two lookups returned null.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
