/*
 * Carries the full display state of a debit card screen as one immutable value: loading and
 * in-flight flags, visibility values, styled texts, the card input strings, an ordered map of
 * learn-more entries and an optional progress value. The type is made parcelable by hand, so
 * writeToParcel and CREATOR must handle the same fields in the same order, and that order must
 * match the constructor parameters because createFromParcel passes its reads by position. Adding,
 * removing or reordering a property means changing all three places together, or every later field
 * is read from the wrong data.
 */
package com.ralvorio.lightningspeed.viewmodel

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder

/**
 * Properties without defaults (the close and help button flags, disclaimerText, stepProgress and
 * showScanCardFeature) must be supplied by every caller; the visibility fields hold View constants
 * such as View.GONE rather than booleans.
 */
data class DebitCardViewState(
    val isLoading: Boolean = true,
    val initialLoading: Boolean = true,
    val skipSignupVisibility: Int = View.GONE,
    val messageTitle: IStyleableText? = null,
    val debitCardInfo: DebitCardInfo? = null,
    val addDebitCardButtonEnabled: Boolean = false,
    val isFetchDebitRunning: Boolean = false,
    val isDeleteDebitRunning: Boolean = false,
    val isGetBankDetailRunning: Boolean = false,
    val isUpdateDebitCardRunning: Boolean = false,
    val isCloseButtonVisible: Boolean,
    val isHelpButtonVisible: Boolean,
    val debitModalState: DebitCardModalState? = null,
    val screenTitle: IStyleableText = IStyleableText.placeholder(),
    val disclaimerText: IStyleableText,
    val debitCardInputValue: String = "",
    val debitCardInputStart: Int = 0,
    val debitCardInputEnd: Int = 0,
    val debitCardInputNumber: String = "",
    val debitCardInputExpiry: String = "",
    val debitCardInputCvc: String = "",
    val upsellTitleVisibility: Int = View.GONE,
    val upsellTitle: IStyleableText? = null,
    val cardHintText: IStyleableText = IStyleableText.placeholder(),
    val cardHelperText: IStyleableText = IStyleableText.placeholder(),
    val cardHelperIcon: String = "",
    val learnMoreItems: LinkedHashMap<String, String> = LinkedHashMap(),
    val learnMoreLinkText: String = "",
    val isDisclaimerTextVisible: Boolean = false,
    val cardHelperIconColor: Int? = null,
    val stepProgress: Progress?,
    val showScanCardFeature: Boolean,
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DebitCardViewState> {
            // Each argument is one read, evaluated left to right, so its position alone ties it to
            // the matching write; booleans come back true for any nonzero int. Nullable
            // parcelables use readParcelable as is, while non-null ones add !! so a missing value
            // throws instead of becoming null; debitCardInfo first reads a 0/1 presence flag and
            // only when it is nonzero lets DebitCardInfo.CREATOR read the body.
            override fun createFromParcel(source: Parcel) = DebitCardViewState(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt(),
                source.readParcelable(DebitCardViewState::class.java.classLoader),
                source.readInt().takeIf { it != 0 }?.let { DebitCardInfo.CREATOR.createFromParcel(source) },
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readParcelable(DebitCardViewState::class.java.classLoader),
                source.readParcelable(DebitCardViewState::class.java.classLoader)!!,
                source.readParcelable(DebitCardViewState::class.java.classLoader)!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readParcelable(DebitCardViewState::class.java.classLoader),
                source.readParcelable(DebitCardViewState::class.java.classLoader)!!,
                source.readParcelable(DebitCardViewState::class.java.classLoader)!!,
                source.readString()!!,
                source.readInt().let { size ->
                    LinkedHashMap<String, String>(size).also {
                        // The size read just before also presizes the LinkedHashMap; repeat then
                        // reads exactly that many key/value pairs in the order they were written.
                        map -> repeat(size) {
                            // The key is read before the value in each pair, matching the write
                            // loop; a repeated key would overwrite the earlier entry.
                            map[source.readString()!!] = source.readString()!!
                        }
                    }
                },
                source.readString()!!,
                source.readInt() != 0,
                source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                source.readParcelable(DebitCardViewState::class.java.classLoader),
                source.readInt() != 0,
                )

            override fun newArray(size: Int) = arrayOfNulls<DebitCardViewState>(size)
        }
    }

    // Returns 0, declaring no special objects such as file descriptors in the parcel.
    override fun describeContents() = 0

    // with(dest) makes each write target the destination parcel, and the writes follow constructor
    // order.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isLoading) 1 else 0)
        writeInt(if (initialLoading) 1 else 0)
        writeInt(skipSignupVisibility)
        writeParcelable(messageTitle, flags)
        // also returns debitCardInfo unchanged after writing the presence flag, so a null card
        // writes only 0 and the safe call skips the body; a present card writes 1 and then its own
        // fields inline rather than through writeParcelable.
        debitCardInfo.also { writeInt(if (it == null) 0 else 1) }?.writeToParcel(this, flags)
        writeInt(if (addDebitCardButtonEnabled) 1 else 0)
        writeInt(if (isFetchDebitRunning) 1 else 0)
        writeInt(if (isDeleteDebitRunning) 1 else 0)
        writeInt(if (isGetBankDetailRunning) 1 else 0)
        writeInt(if (isUpdateDebitCardRunning) 1 else 0)
        writeInt(if (isCloseButtonVisible) 1 else 0)
        writeInt(if (isHelpButtonVisible) 1 else 0)
        writeParcelable(debitModalState, flags)
        writeParcelable(screenTitle, flags)
        writeParcelable(disclaimerText, flags)
        writeString(debitCardInputValue)
        writeInt(debitCardInputStart)
        writeInt(debitCardInputEnd)
        writeString(debitCardInputNumber)
        writeString(debitCardInputExpiry)
        writeString(debitCardInputCvc)
        writeInt(upsellTitleVisibility)
        writeParcelable(upsellTitle, flags)
        writeParcelable(cardHintText, flags)
        writeParcelable(cardHelperText, flags)
        writeString(cardHelperIcon)
        // Writes the entry count, then each key followed by its value; for two entries the parcel
        // gets 2, k1, v1, k2, v2, in insertion order.
        writeInt(learnMoreItems.size).also {
            learnMoreItems.forEach {
                e -> writeString(e.key)
                writeString(e.value)
            }
        }
        writeString(learnMoreLinkText)
        writeInt(if (isDisclaimerTextVisible) 1 else 0)
        // Same flag-then-value pattern as debitCardInfo: null writes just 0, while a color of 0
        // writes 1 then 0, so zero stays distinct from null when read back.
        cardHelperIconColor.also { writeInt(if (it == null) 0 else 1) }?.let { writeInt(it) }
        writeParcelable(stepProgress, flags)
        // This last write must stay paired with the final read in createFromParcel.
        writeInt(if (showScanCardFeature) 1 else 0)
    }
}
