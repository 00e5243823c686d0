/*
 * Holds the view state of a payroll system item: a status, a View visibility constant, loading and
 * setup message flags, and a list of messages tagged by section. Helpers turn the visibility into
 * a boolean and pick the first message text for one section. Parcelling writes the status as a
 * parcelable, then the ints, then the message count and each message. The constructor reads them
 * back in that order, so the two must change together.
 */
package com.ralvorio.settings.employer

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.parcelableCreator

import com.ralvorio.data.earnings.payroll.PayrollSystemStatus
import com.ralvorio.settings.models.PayrollInfoMessage
import com.ralvorio.settings.models.SectionName

data class PayrollSystemViewState(
    val payrollStatus: PayrollSystemStatus = PayrollSystemStatus.Unavailable,
    val itemVisibility: Int = View.GONE,
    val isLoading: Boolean = false,
    val showSetupMessage: Boolean = false,
    val messages: List<PayrollInfoMessage> = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PayrollSystemViewState::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        List(parcel.readInt()) { parcelableCreator<PayrollInfoMessage>().createFromParcel(parcel) }
    ) {
    }

    /**
     * Only View.VISIBLE gives true, so INVISIBLE and GONE both give false.
     */
    val isVisible: Boolean
        get() = itemVisibility == View.VISIBLE

    /**
     * Returns the text of the first Frequency message, and null when none match or the list is
     * empty. Later duplicates are ignored, and holiday and nextPayDate work the same way for their
     * sections.
     */
    fun frequency(): String? =
        messages.firstOrNull { it.sectionName == SectionName.Frequency }?.text

    fun holiday(): String? =
        messages.firstOrNull { it.sectionName == SectionName.Holiday }?.text

    fun nextPayDate(): String? =
        messages.firstOrNull { it.sectionName == SectionName.NextPayCheckDate }?.text

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the class name ahead of the contents, which is why the reader
        // uses readParcelable with a class loader.
        parcel.writeParcelable(payrollStatus, flags)
        parcel.writeInt(itemVisibility)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(if (showSetupMessage) 1 else 0)
        // list size first, then each message
        parcel.writeInt(messages.size)
        messages.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayrollSystemViewState> {
        override fun createFromParcel(parcel: Parcel): PayrollSystemViewState {
            return PayrollSystemViewState(
                    parcel)
        }

        override fun newArray(size: Int): Array<PayrollSystemViewState?> {
            return arrayOfNulls(size)
        }
    }
}
