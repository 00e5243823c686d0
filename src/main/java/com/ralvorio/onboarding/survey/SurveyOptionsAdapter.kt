/*
 * Shows survey options in a RecyclerView, painting each background by its checked flag and passing
 * the tapped option to onClick; ListAdapter diffs submitted lists.
 */
package com.ralvorio.onboarding.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.ItemSurveyOptionsBinding

class SurveyOptionsAdapter(internal val onClick: (SurveyOption) -> Unit) :
    ListAdapter<SurveyOption, SurveyOptionsAdapter.SurveyOptionViewHolder>(diffItemCallback) {
    inner class SurveyOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemSurveyOptionsBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: SurveyOptionViewHolder, position: Int) {
        getItem(position)?.let { selectedOption ->
            holder.binding.optionText.text = selectedOption.value
            val color = if (selectedOption.checked) {
                R.color.v3_primary
            } else {
                R.color.v3_black_50
            }
            holder.binding.optionText.setBackgroundColor(holder.binding.optionText.context.getColor(color))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyOptionViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_survey_options, parent, false
        )
        // The listener is set once per holder and reads the item at click time, so a recycled
        // holder reports the option it now shows.
        return SurveyOptionViewHolder(view).apply { binding.optionText.setOnClickListener { onClick(currentList[absoluteAdapterPosition]) } }
    }

    companion object {
        private val diffItemCallback = object : DiffUtil.ItemCallback<SurveyOption>() {
            // Data-class equality covers every constructor property, checked included, so an
            // option whose checked flag differs counts as a different item.
            override fun areItemsTheSame(oldItem: SurveyOption, newItem: SurveyOption): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SurveyOption, newItem: SurveyOption): Boolean {
                return oldItem == newItem
            }
        }
    }
}
