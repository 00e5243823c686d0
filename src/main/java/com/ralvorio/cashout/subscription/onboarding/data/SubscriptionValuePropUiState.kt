/*
 * Holds the texts, comparison rows, annotated footer and button text of a value-prop screen, and
 * parcels them by hand. writeToParcel hands each row to ComparisonTableItem and flattens the
 * footer to plain text plus its string annotations. createFromParcel reads the same sequence back
 * in order, so a change to one side must be mirrored in the other.
 */
package com.ralvorio.cashout.subscription.onboarding.data

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

data class SubscriptionValuePropUiState(
    val title: String,
    val subtitle: String,
    val body: String,
    val comparisonTableItems: List<ComparisonTableItem>,
    val footer: AnnotatedString,
    val ctaText: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(body)
        // The row count comes before the rows so the reader knows how many ComparisonTableItem
        // records to pull. An empty list writes only 0.
        dest.writeInt(comparisonTableItems.size)
        comparisonTableItems.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(footer.text)
        // The link annotations follow the text as a count, then tag, item, start and end of each.
        val links = footer.getStringAnnotations(0, footer.length)
        dest.writeInt(links.size)
        links.forEach {
            dest.writeString(it.tag)
            dest.writeString(it.item)
            dest.writeInt(it.start)
            dest.writeInt(it.end)
        }
        dest.writeString(ctaText)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<SubscriptionValuePropUiState> {
                override fun createFromParcel(parcel: Parcel): SubscriptionValuePropUiState {
                    val title = parcel.readString()!!
                    val subtitle = parcel.readString()!!
                    val body = parcel.readString()!!
                    val itemCount = parcel.readInt()
                    // The list is sized up front to itemCount, and repeat reads exactly that many
                    // rows from the shared parcel position; with a count of 0 the list is empty.
                    val items = buildList(itemCount) {
                        repeat(itemCount) {
                            add(ComparisonTableItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                    // The footer comes back as its text with its link annotations; span styles are not kept.
                    val footer = buildAnnotatedString {
                        append(parcel.readString()!!)
                        // Each annotation is added after the whole text is appended, so its range
                        // falls inside the text again. Arguments evaluate left to right, matching
                        // the tag, item, start, end write order; for example, a tag URL over
                        // characters 10 to 24 returns with the same range.
                        repeat(parcel.readInt()) {
                            addStringAnnotation(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt())
                        }
                    }
                    // ctaText is written last, so it is read only after the annotation loop has
                    // consumed every entry.
                    val ctaText = parcel.readString()!!
                    return SubscriptionValuePropUiState(
                        title = title,
                        subtitle = subtitle,
                        body = body,
                        comparisonTableItems = items,
                        footer = footer,
                        ctaText = ctaText,
                    )
                }

                override fun newArray(size: Int): Array<SubscriptionValuePropUiState?> = arrayOfNulls(size)
            }
    }
}
