package com.landemex.ui.fragments.usersetup

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.landemex.R
import com.landemex.models.datamodel.SetupProgressDataModel

class CellActionDetailsViewHolder(itemView: View, listener: OnCellClickedListener) : CellActionBase(itemView, listener) {
    private val messageText: TextView = itemView.findViewById(R.id.cell_action_details_message)
    private val buttonsContainer: LinearLayout = itemView.findViewById(R.id.cell_action_details_buttons)

    override fun bind(cellViewModel: ActionCellViewModelBase) {
        val model = cellViewModel as? ActionCellDetailsViewModel ?: return
        messageText.text = model.message
        messageText.visibility = if (model.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        messageText.setTextColor(
            itemView.context.getColor(if (model.isWarning) R.color.error else R.color.greyish_brown)
        )
        buttonsContainer.removeAllViews()
        model.buttonActions.forEach { action ->
            val button = Button(itemView.context)
            button.text = SetupProgressDataModel.buttonActionLabels[action.valueAsString] ?: action.valueAsString
            button.setOnClickListener { listener.onButtonActionClicked(action) }
            buttonsContainer.addView(button)
        }
    }
}
