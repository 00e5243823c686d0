package com.landemex.ui.fragments.usersetup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.network.nativeapi.model.UserSetupSubCategory

abstract class CellActionBase(itemView: View, val listener: OnCellClickedListener) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(cellViewModel: ActionCellViewModelBase)

    interface OnCellClickedListener {
        fun onCellActionClicked(tappedIndex: Int)
        fun onButtonActionClicked(buttonAction: UserSetupSubCategory.ButtonActions)
    }
}
