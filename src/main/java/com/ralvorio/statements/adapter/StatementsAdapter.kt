/*
 * Shows each FileLink as a RecyclerView row with its name and reports a tap to a
 * StatementClickListener with the link's url and name. Rows are inflated from
 * item_product_statement, and both binding and the item count read the list passed to the
 * constructor.
 */
package com.ralvorio.statements.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralvorio.network.financialactivity.model.FileLink
import com.ralvorio.statements.R

class StatementsAdapter(
    val list: List<FileLink>,
    private val statementClickListener: StatementClickListener
) : ListAdapter<FileLink, RecyclerView.ViewHolder>(DIFFER) {

    /**
     * Receives the tapped link's url and name as they stand on the FileLink, null included.
     */
    interface StatementClickListener {
        fun onClick(url: String?, itemName: String?)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies its layout params.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_product_statement,
                parent, false
            )

        return ViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(list[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val productNameText: TextView = itemView.findViewById(R.id.product_name)
        private val statement = itemView.rootView

        fun bind(item: FileLink) {
            productNameText.text = item.name

            statement.setOnClickListener {
                statementClickListener.onClick(item.url, item.name)
            }
        }
    }

    /**
     * Counts the constructor list, the same list onBindViewHolder indexes into.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    companion object {
        /**
         * Both checks use equals, so a link whose fields change counts as a different item rather
         * than an updated one.
         */
        val DIFFER = object : DiffUtil.ItemCallback<FileLink>() {
            override fun areItemsTheSame(
                oldItem: FileLink,
                newItem: FileLink
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: FileLink,
                newItem: FileLink
            ): Boolean = oldItem == newItem
        }
    }
}
