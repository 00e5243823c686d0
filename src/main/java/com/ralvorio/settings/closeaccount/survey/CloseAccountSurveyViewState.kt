/*
 * Holds the close-account survey screen's texts, reason list, chosen reason and button flags, and
 * copies them into and out of an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: three strings, the reason count and
 * items, the sheet flag, a presence marker with the optional reason, then the two button flags.
 * Booleans are written as 1 or 0 and read back as true for any nonzero value.
 */
package com.ralvorio.settings.closeaccount.survey

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.settings.closeaccount.repository.SelectableItem
import kotlinx.parcelize.parcelableCreator

data class CloseAccountSurveyViewState(
    val title : String,
    val body : String,
    val titleWhenVerboseReasonSelected: String,
    val reasons: List<SelectableItem<CloseAccountSurveyOption>> = emptyList(),
    val showCloseAccountSurveySheet: Boolean = true,
    val selectedReason: CloseAccountSurveyOption? = null,
    val closeMyAccountButtonEnabled : Boolean = false,
    val keepMyAccountButtonEnabled : Boolean = true,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(titleWhenVerboseReasonSelected)
        // The count goes first so the reader can size its list and read exactly that many items;
        // for two reasons it writes 2, followed by two item payloads.
        dest.writeInt(reasons.size)
        reasons.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showCloseAccountSurveySheet) 1 else 0)
        // The 0 or 1 marker tells the reader whether a reason payload follows, since null cannot
        // be written through the option's own writer.
        if (selectedReason == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedReason.writeToParcel(dest, flags)
        }
        dest.writeInt(if (closeMyAccountButtonEnabled) 1 else 0)
        dest.writeInt(if (keepMyAccountButtonEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CloseAccountSurveyViewState> {
        override fun createFromParcel(parcel: Parcel): CloseAccountSurveyViewState {
            // The not-null assertions assume the three strings were written non-null, as
            // writeToParcel does; a null here throws.
            val title = parcel.readString()!!
            val body = parcel.readString()!!
            val titleWhenVerboseReasonSelected = parcel.readString()!!
            val reasonsSize = parcel.readInt()
            val reasons = ArrayList<SelectableItem<CloseAccountSurveyOption>>(reasonsSize).apply {
                repeat(reasonsSize){
                    // The item creator returns a generic SelectableItem, so the element type is
                    // asserted by an unchecked cast and is not verified at runtime.
                    @Suppress("UNCHECKED_CAST")
                    add(SelectableItem.CREATOR.createFromParcel(parcel) as SelectableItem<CloseAccountSurveyOption>)
                }
            }
            val showCloseAccountSurveySheet = parcel.readInt() != 0
            val selectedReason = if (parcel.readInt() != 0) {
                // Reads the option through the creator that kotlinx.parcelize looks up for
                // CloseAccountSurveyOption, mirroring the option's own writeToParcel above.
                parcelableCreator<CloseAccountSurveyOption>().createFromParcel(parcel)
            } else {
                null
            }
            val enableCloseAccountButton = parcel.readInt() != 0
            val keepMyAccountButtonEnabled = parcel.readInt() != 0
            return CloseAccountSurveyViewState(
                title = title,
                body = body,
                titleWhenVerboseReasonSelected = titleWhenVerboseReasonSelected,
                reasons = reasons,
                showCloseAccountSurveySheet = showCloseAccountSurveySheet,
                selectedReason = selectedReason,
                closeMyAccountButtonEnabled = enableCloseAccountButton,
                keepMyAccountButtonEnabled = keepMyAccountButtonEnabled
            )
        }

        override fun newArray(size: Int): Array<CloseAccountSurveyViewState?> {
            return arrayOfNulls(size)
        }
    }
}
