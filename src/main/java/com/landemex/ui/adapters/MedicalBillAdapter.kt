package com.landemex.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.landemex.R
import com.landemex.models.datamodel.MedBillsConfigurationVars
import com.ralvorio.core.time.AHDateISO8601
import com.welmetor.swagger_v2.model.ListUserBillReviewResponseItem
import com.ralvorio.core.utils.DateUtils

import java.math.BigDecimal
import java.util.Date

import kotlinx.android.synthetic.main.item_medical_bill_status.view.*

import timber.log.Timber

class MedicalBillAdapter(
    private val billList: List<ListUserBillReviewResponseItem>,
    val itemClickedListener: (ListUserBillReviewResponseItem) -> Unit)
    : RecyclerView.Adapter<MedicalBillAdapter.MedicalBillViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            MedicalBillAdapter.MedicalBillViewHolder {

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_medical_bill_status, parent, false)
        return MedicalBillViewHolder(itemView)
    }

    override fun getItemCount() = billList.size

    override fun onBindViewHolder(holder: MedicalBillViewHolder, position: Int) {
        holder.bind(billList[position])
    }

    inner class MedicalBillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: ListUserBillReviewResponseItem) {
            // Rows are recycled, so indicator colour, state text, drawable, arrow, badge and click
            // listener are cleared first.
            // Otherwise a row last bound as Complete would keep its arrow and stay clickable.
            itemView.itemMedicalBillIndicator.setBackgroundColor(Color.TRANSPARENT)
            itemView.itemMedicalBillState.text = ""
            itemView.itemMedicalBillState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            itemView.itemMedicalBillArrow.visibility = View.GONE
            itemView.itemMedicalBillReviewActionRequired.visibility = View.GONE
            itemView.setOnClickListener(null)

            data.status?.let {
                when (it) {
                    ListUserBillReviewResponseItem.Status.ActionRequired,
                    ListUserBillReviewResponseItem.Status.InProgress -> {
                        Timber.d("[bind] inprogress found")

                        itemView.itemMedicalBillIndicator.setBackgroundColor(
                            ContextCompat.getColor(itemView.context, R.color.colorMyBillsIndicatorPending))
                        itemView.itemMedicalBillState.text =
                            itemView.context.getString(R.string.med_bills_landing_status_in_progress)

                        // ActionRequired shares the pending colour with InProgress. It then
                        // replaces the state text and shows the badge.
                        if(it == ListUserBillReviewResponseItem.Status.ActionRequired) {
                            itemView.itemMedicalBillReviewActionRequired.visibility = View.VISIBLE
                            itemView.itemMedicalBillState.text =
                                itemView.context.getString(R.string.med_bills_landing_status_action_required)
                        }
                    }
                    ListUserBillReviewResponseItem.Status.Complete -> {
                        Timber.d("[bind] complete found")
                        itemView.itemMedicalBillIndicator.setBackgroundColor(
                            ContextCompat.getColor(itemView.context, R.color.colorMyBillsIndicatorComplete))
                        itemView.itemMedicalBillState.text =
                            itemView.context.getString(R.string.complete)

                        // Only Complete rows get the arrow and a click handler, and only while
                        // this flag is on. All other statuses stay non-clickable because of the
                        // reset above.
                        if(MedBillsConfigurationVars.featureActionPlanEnabled) {
                            itemView.itemMedicalBillArrow.visibility = View.VISIBLE
                            itemView.setOnClickListener {
                                itemClickedListener(data)
                            }
                        }
                    }
                    ListUserBillReviewResponseItem.Status.Closed -> {
                        itemView.itemMedicalBillIndicator.setBackgroundColor(
                            ContextCompat.getColor(itemView.context, R.color.colorMyBillsIndicatorClosed))
                        itemView.itemMedicalBillState.text =
                            itemView.context.getString(R.string.med_bills_landing_status_closed)
                    }
                }
            }

            // Only an empty name falls back to the default provider text. A whitespace-only name
            // is shown as is.
            if(data.providerName.isEmpty()) {
                itemView.itemMedicalBillTitle.text =
                    itemView.context.getString(R.string.med_bills_landing_default_provider)
            } else {
                itemView.itemMedicalBillTitle.text = data.providerName
            }

            // "%%" in the pattern marks where the day's ordinal suffix goes
            val utcMillis = AHDateISO8601.getDateFromStringAdjusted(data.submittedDateUtc)
            // The quoted '%%' passes through the date pattern as literal text. The date string is
            // a format argument, so its "%%" is not reinterpreted. For example "Mar 3%%, 4:05PM"
            // gets the ordinal suffix swapped in afterwards.
            val dateString = String.format(
                itemView.context.getString(R.string.bill_submission_date),
                DateUtils.forPattern("MMM d'%%', h:mma").format(Date(utcMillis))
            ).replace("%%", AHDateISO8601.getDateOrdinalFromTimeMillis(utcMillis))
            itemView.itemMedicalBillSubmissionDate.text = dateString

            val billInfo = getBillInfo(
                data.firstName, data.lastInitial, data.prenegotiatedBalanceDollars)
            // An empty result means some part was missing, so the line is hidden rather than shown
            // blank.
            if(billInfo.isEmpty()) {
                itemView.itemMedicalBillReviewInfo.visibility = View.GONE
            } else {
                itemView.itemMedicalBillReviewInfo.text = billInfo
                itemView.itemMedicalBillReviewInfo.visibility = View.VISIBLE
            }
        }
    }

    protected fun getBillInfo(
        firstName: String?,
        lastInitial: String?,
        preNegotiatedBalanceDollars: BigDecimal?
    ): String {

        // All three parts are required. A blank name or initial, or a null balance, yields "".
        if(firstName.isNullOrBlank() ||
            lastInitial.isNullOrBlank() || preNegotiatedBalanceDollars == null) {

            return ""
        }

        // The first "$" is literal and the second starts the template. For example, "A", "B" and
        // 120.50 give "A B | $120.50", with BigDecimal keeping its scale.
        return "$firstName $lastInitial | $$preNegotiatedBalanceDollars"
    }
}
