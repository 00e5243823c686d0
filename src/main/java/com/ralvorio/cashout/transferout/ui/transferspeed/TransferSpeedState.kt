/*
 * Lets the transfer-speed screen state be written into an Android Parcel and rebuilt from it. The
 * writer and CREATOR.createFromParcel must handle fields in the same order: header, footer text
 * with its link annotations, option count and each option, then the nullable lightning flag. Each
 * option uses TransferSpeedOptionModel's own parcel code, so both sides depend on that format too.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel

data class TransferSpeedState(
    val headerText: String,
    val footerText: AnnotatedString,
    val transferSpeedOptions: List<TransferSpeedOptionModel> = emptyList(),
    val isLightningSpeedSelected: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerText)
        // The footer goes as its text, then its link annotations: a count, then tag, item, start
        // and end of each. Span styles are not kept.
        dest.writeString(footerText.text)
        // Reading over the whole footer length collects every string annotation in it, whatever
        // its tag.
        val links = footerText.getStringAnnotations(0, footerText.length)
        dest.writeInt(links.size)
        links.forEach {
            dest.writeString(it.tag)
            dest.writeString(it.item)
            dest.writeInt(it.start)
            dest.writeInt(it.end)
        }
        dest.writeInt(transferSpeedOptions.size)
        // The count written just before this tells the reader how many options to rebuild.
        transferSpeedOptions.forEach { it.writeToParcel(dest, flags) }
        // 0 marks a null flag; otherwise 1 is followed by the value itself
        when (isLightningSpeedSelected) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isLightningSpeedSelected) 1 else 0)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TransferSpeedState> {
        override fun createFromParcel(parcel: Parcel): TransferSpeedState {
            // The !! relies on the writer always putting a non-null header string here.
            val headerText = parcel.readString()!!
            val footerText = buildAnnotatedString {
                append(parcel.readString()!!)
                repeat(parcel.readInt()) {
                    // Kotlin evaluates arguments left to right, so tag, item, start and end come
                    // back in the order they were written.
                    addStringAnnotation(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
                }
            }
            val size = parcel.readInt()
            val transferSpeedOptions = ArrayList<TransferSpeedOptionModel>(size)
            repeat(size) {
                transferSpeedOptions.add(TransferSpeedOptionModel.CREATOR.createFromParcel(parcel))
            }
            // For example, true was written as 1 then 1 and reads back as true, while null was
            // written as a lone 0 and nothing more is read.
            val isLightningSpeedSelected = parcel.readInt().let {
                when (it) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            }
            return TransferSpeedState(headerText, footerText, transferSpeedOptions, isLightningSpeedSelected)
        }

        override fun newArray(size: Int): Array<TransferSpeedState?> = arrayOfNulls(size)
    }
}
