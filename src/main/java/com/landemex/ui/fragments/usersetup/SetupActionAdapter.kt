/*
 * Renders a flat list of setup action rows in which an expandable main row can show its details
 * row directly beneath it. The adapter is also the cells' click listener. On a tap it edits its
 * own list in place, inserts or removes the details entry, and notifies the RecyclerView. Button
 * taps are forwarded to the callback supplied by its owner.
 */
package com.landemex.ui.fragments.usersetup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory
import com.landemex.R

/**
 * visibleCellViewModels is owned and mutated by the adapter. It holds only the rows currently
 * shown, so a collapsed row's details are absent from it.
 */
class SetupActionAdapter(val onActionButtonEnumClicked: (UserSetupSubCategory.ButtonActions) -> Unit, val visibleCellViewModels: MutableList<ActionCellViewModelBase>): RecyclerView.Adapter<RecyclerView.ViewHolder>(), CellActionBase.OnCellClickedListener {
    companion object {
        private const val ACTION_MAIN_CELL = 0
        private const val ACTION_DETAILS_CELL = 1
    }

    /**
     * Out-of-range taps are ignored. An actionable row is treated as an ActionCellMainViewModel
     * and toggled. For example, tapping collapsed row 2 inserts its details at index 3 and shifts
     * later rows down one; tapping it again removes index 3. isExpanded must match whether the
     * next entry is this row's details, or a toggle edits the wrong row.
     */
    override fun onCellActionClicked(tappedIndex: Int) {
        if((tappedIndex < visibleCellViewModels.size) && visibleCellViewModels[tappedIndex].isActionable()) {

            val cellViewModelAtTappedIndex = visibleCellViewModels[tappedIndex] as ActionCellMainViewModel
            if(cellViewModelAtTappedIndex.isExpanded) {
                visibleCellViewModels.removeAt(tappedIndex + 1)
                notifyItemRemoved(tappedIndex + 1)
            } else {
                visibleCellViewModels.add(tappedIndex + 1, cellViewModelAtTappedIndex.details as ActionCellViewModelBase)
                notifyItemInserted(tappedIndex + 1)
            }

            cellViewModelAtTappedIndex.isExpanded = !cellViewModelAtTappedIndex.isExpanded
            // The tapped row is rebound so its own view reflects the new expanded state.
            notifyItemChanged(tappedIndex)
        }
    }

    override fun getItemCount(): Int {
        return visibleCellViewModels.size
    }

    override fun getItemViewType(position: Int): Int {
        // Details rows are detail cells (a step's row that can't expand is still a main cell). An
        // out-of-range position falls back to the main cell type.
        return if((position < visibleCellViewModels.size) && visibleCellViewModels[position] is ActionCellDetailsViewModel) {
            ACTION_DETAILS_CELL
        } else {
            ACTION_MAIN_CELL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both view types bind the same way. A holder that isn't a CellActionBase is left unbound.
        val binding = holder as? CellActionBase
        when(getItemViewType(position)) {
            ACTION_MAIN_CELL -> binding?.bind(visibleCellViewModels[position])
            ACTION_DETAILS_CELL -> binding?.bind(visibleCellViewModels[position])
        }
        visibleCellViewModels[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the main cell gets the details layout. Both holders receive this
        // adapter as their click listener.
        return when(viewType) {
            ACTION_MAIN_CELL -> CellActionMainViewHolder(inflater.inflate(R.layout.cell_action_main, parent, false), this)
            else -> CellActionDetailsViewHolder(inflater.inflate(R.layout.cell_action_details, parent, false), this)
        }
    }

    /**
     * Passes a cell's button action to the owner's callback unchanged.
     */
    override fun onButtonActionClicked(buttonAction: UserSetupSubCategory.ButtonActions) {
        onActionButtonEnumClicked(buttonAction)
    }
}
