/*
 * Lists employer providers, one inflated cell each, and reports a tap both to the caller's onClick
 * callback and as a tracked analytics event. ViewHolder looks up the cell's views once, and
 * onBindViewHolder fills the name and attaches the tap listener for that position.
 */
package com.ralvorio.ddupgrade.directdeposit.payrollprovider

import com.ralvorio.ddupgrade.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.network.payrollprovider.model.EmployerProvider
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent

/**
 * [RecyclerView.Adapter] that lists [EmployerProvider] items.
 * A tap on a cell passes the item to [onClick] and tracks the selection.
 */
class EmployerRecyclerViewAdapter(
    var values: List<EmployerProvider>,
    var onClick: (EmployerProvider) -> Unit
) : RecyclerView.Adapter<EmployerRecyclerViewAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself.
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.employee_list_cell, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.apply {
            this.name.text = item.name
            // Each bind replaces the listener of a recycled holder, so a tap reports the item last
            // bound.
            container.setOnClickListener {
                onClick.invoke(item)
                // Position is captured at bind time, while the list size is read at tap time. For
                // example, tapping the third of five results sends Result Index 2 and Results
                // Length 5.
                TrackingManagers
                    .getTrackingManager()
                    .trackEvent(
                        AnalyticsEvent.UserInteractedWithElement.value,
                        mapOf(
                            "elementName" to "Express Employer Search Employer Cell",
                            "Selected Employer" to item.name,
                            "Result Index" to position,
                            "Confidence" to item.confidenceScore,
                            "Results Length" to values.size
                        )
                    )
            }
        }
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = itemView.findViewById(R.id.employer_name)
        val container: ConstraintLayout = itemView.findViewById(R.id.employer_container)
    }

}
