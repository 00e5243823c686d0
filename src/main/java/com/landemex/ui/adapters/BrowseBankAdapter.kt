/*
 * Shows a list of banks to pick from, with one extra last row whose kind depends on the mode. A
 * search result list ends in a not-found suggestion row, and a browsing list ends in a footer
 * search row. setBankList loads the data and the mode. getItemCount and getItemViewType decide
 * which position is the extra row. onBindViewHolder sends taps from each row kind to the matching
 * view model call.
 */
package com.landemex.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.models.viewmodel.funnel.bank.BrowseBankViewModel
import com.welmetor.swagger_v2.model.Bank

class BrowseBankAdapter(var viewModel: BrowseBankViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isSearchResultList: Boolean = false
    private val bankList: MutableList<Bank> = mutableListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(viewGroup.context)

        return when (viewType) {
            VIEW_TYPE_BANK_NOT_FOUND_SUGGESTION  -> {
                val viewHolderView = layoutInflater.inflate(R.layout.viewholder_browse_bank_not_found_suggestion, viewGroup, false)
                BrowseBankNoBankSuggestionViewHolder(viewHolderView)
            }

            VIEW_TYPE_FOOTER_VIEW -> {
                val viewHolderView = layoutInflater.inflate(R.layout.viewholder_bank_search, viewGroup, false)
                BrowseBankSearchViewHolder(viewHolderView)
            }

            VIEW_TYPE_BANK -> {
                val viewHolderView = layoutInflater.inflate(R.layout.viewholder_browse_bank, viewGroup, false)
                BrowseBankViewHolder(viewHolderView)
            }
            else -> {
                val viewHolderView = layoutInflater.inflate(R.layout.viewholder_browse_bank, viewGroup, false)
                BrowseBankViewHolder(viewHolderView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: three banks as search results give itemCount 4, so position 3 is the suggestion
        // row. Three banks while browsing become four entries after duplication, so itemCount is 4
        // and position 3 is the footer.
        if (isSearchResultList && position == itemCount-1) return VIEW_TYPE_BANK_NOT_FOUND_SUGGESTION
        if (!isSearchResultList && position == itemCount-1) return VIEW_TYPE_FOOTER_VIEW
        return VIEW_TYPE_BANK
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is BrowseBankNoBankSuggestionViewHolder -> viewHolder.itemView.setOnClickListener{
                viewModel.onNotFoundTapped()
            }

            is BrowseBankSearchViewHolder -> viewHolder.itemView.setOnClickListener{
                viewModel.onOtherTapped()
            }

            is BrowseBankViewHolder -> {
                // Bank rows never fall on the extra last position, so bankList[position] stays in
                // range. In browse mode the duplicated last bank sits under the footer and is
                // never bound.
                viewHolder.onBind(bankList[position])
                viewHolder.itemView.setOnClickListener {
                    viewModel.onBankSelected(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Browse mode adds no row here because setBankList has already appended a duplicate entry
        // to hold the footer position. An empty browse list therefore shows nothing, while an
        // empty search list shows only the suggestion row.
        return if (isSearchResultList) bankList.size + 1 else bankList.size
    }

    fun setBankList(bankList: List<Bank>, isSearchResultList: Boolean): BrowseBankAdapter {
        // The caller's list is copied in, so later changes to it reach the adapter only through
        // another setBankList call.
        this.bankList.clear()
        this.bankList.addAll(bankList)
        this.isSearchResultList = isSearchResultList

        duplicateLastBankForFooterFunctionallity() //The extra item gives the footer row its position

        notifyDataSetChanged()

        return this
    }

    private fun duplicateLastBankForFooterFunctionallity() {
        if (isSearchResultList) return
        if (this.bankList.size > 0) {
            this.bankList.add(bankList[this.bankList.size - 1])
        }
    }

    inner class BrowseBankSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val VIEW_TYPE_BANK = 0
        private const val VIEW_TYPE_BANK_NOT_FOUND_SUGGESTION = 1
        private const val VIEW_TYPE_FOOTER_VIEW = 2
    }
}
