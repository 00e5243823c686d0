/*
 * Shows one summary row per CashOutModel in a RecyclerView, with its date, cash-out amount and tip
 * as text. Each row is inflated from payday_cashout_summary_item, and its three TextViews are
 * looked up once in the ViewHolder, then filled on each bind. The companion object also holds a
 * composable that shows a primary button labelled with the got_it string and runs the given
 * callback.
 */
package com.ralvorio.ddupgrade.paydayexperience

import com.ralvorio.design_system.resources.stringData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.core.time.AHDateISO8601
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.models.CashOutModel
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import java.util.Date

class PayDayCashOutSummaryAdapter(private val values: List<CashOutModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.payday_cashout_summary_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes the list directly, so getItemCount must report values.size for every
        // bind to stay in range.
        val item = values[position]
        // This cast always holds because onCreateViewHolder returns this ViewHolder for every
        // viewType.
        val vh = holder as ViewHolder
        // item.date is wrapped in a java.util.Date before it is formatted as a month-day-year
        // string.
        vh.date.text = AHDateISO8601.getMMMdyyyy_fromIDateAdjusted(Date(item.date))
        // The same formatMoney flags are used for the tip and for the bottom sheet's total, so all
        // amounts look alike.
        vh.cashOutAmount.text = item.amount.formatMoney(true, false, false, false, false)
        vh.tipAmount.text = item.tip.formatMoney(true, false, false, false, false)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    @Suppress("ktlint")
    companion object {
        @JvmStatic
        @Composable
        fun ActivationSuccessStickyContent(onSuccessScreenCTAPressed: () -> Unit) {
            CardActivationSharedComponents.showPrimaryButton(
                onSuccessScreenCTAPressed,
                stringData(R.string.got_it),
                true
            )
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.date)
        val cashOutAmount: TextView = view.findViewById(R.id.cash_out_amount)
        val tipAmount: TextView = view.findViewById(R.id.tip_amount)
    }
}
