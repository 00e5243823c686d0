/*
 * Shows intercepts as rows with a title, a message and one action button, and diffs submitted
 * lists item by item. Clicking a row's button passes that row's intercept to the click listener.
 * The holder decides from the intercept's three button text and action pairs whether the button
 * shows and what it says.
 */
package com.ralvorio.notificationcenter.intercepts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.notificationcenter.databinding.ItemNotificationInterceptBinding

class ResolveIssuesInterceptsAdapter(
    internal val clickListener: (Any) -> Unit,
) : ListAdapter<AHInterceptObject, ResolveIssuesInterceptsAdapter.ViewHolder>(
    diffItemCallback,
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemNotificationInterceptBinding.inflate(LayoutInflater.from(parent.context), parent)
        val holder = ViewHolder(view)

        // The listener is set once per holder and looks up the position at click time, so it stays
        // correct after rows move; a holder that is no longer bound reports NO_POSITION and the
        // click is dropped.
        holder.binding.actionButton.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                clickListener(getItem(position))
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    class ViewHolder(val binding: ItemNotificationInterceptBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(interceptData: AHInterceptObject) {
            binding.titleView.text = interceptData.title
            binding.subtitleView.text = interceptData.message

            // The button is hidden only when all six button fields are null or blank; any single
            // filled field shows it.
            if (interceptData.primaryButtonText.isNullOrBlank() &&
                interceptData.primaryButtonAction.isNullOrBlank() &&
                interceptData.secondaryButtonText.isNullOrBlank() &&
                interceptData.secondaryButtonAction.isNullOrBlank() &&
                interceptData.tertiaryButtonText.isNullOrBlank() &&
                interceptData.tertiaryButtonAction.isNullOrBlank()
            ) {
                binding.actionButton.visibility = View.GONE
            } else {
                binding.actionButton.visibility = View.VISIBLE

                // A primary-only intercept shows its own primary text; any other mix, such as a
                // primary plus a secondary action, uses the shared continue label.
                val label = if (interceptData.hasOnlyPrimaryButton()) {
                    interceptData.primaryButtonText
                } else {
                    itemView.context.getString(com.ralvorio.core.design.R.string.continue_button_text)
                }

                binding.actionButton.text = label
            }
        }
    }

    companion object {
        val diffItemCallback: DiffUtil.ItemCallback<AHInterceptObject> =
            object : DiffUtil.ItemCallback<AHInterceptObject>() {
                override fun areItemsTheSame(oldItem: AHInterceptObject, newItem: AHInterceptObject): Boolean {
                    // Identity and contents both use equals, so a changed field makes the row a
                    // different item, and it is removed and inserted rather than rebound in place.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: AHInterceptObject, newItem: AHInterceptObject): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
