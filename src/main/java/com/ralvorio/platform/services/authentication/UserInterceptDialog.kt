package com.ralvorio.platform.services.authentication

import android.os.Parcel
import android.os.Parcelable

/**
 * A [Parcelable] that represents dialog data to be displayed to the user.
 * Supports up to three buttons.
 *
 * @property title The dialog mandatory title
 * @property message The dialog mandatory message
 * @property template The dialog optional [Template] instance that specifies the number of buttons.
 * @property primaryButton The optional primary button
 * @property secondaryButton The optional secondary button
 * @property tertiaryButton The optional tertiary button
 */
data class UserInterceptDialog(
    val title: String,
    val message: String,
    val template: Template? = null,
    val primaryButton: TextAction? = null,
    val secondaryButton: TextAction? = null,
    val tertiaryButton: TextAction? = null,
) : Parcelable {
    /**
     * The method to describe the contents of the Parcelable data.
     *
     * @return 0, as there are no special contents.
     */
    override fun describeContents(): Int = 0

    /**
     * The method to write data to the given Parcel.
     *
     * @param dest The Parcel to write the data to.
     * @param flags Additional flags that specify how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Field order here must match createFromParcel exactly; a parcel stores no field names, so
        // reordering one side misreads every later field.
        writeString(title)
        writeString(message)
        // Each nullable field is preceded by an int flag, 0 for absent and 1 for present, so the
        // reader knows whether a value follows.
        if (template == null) writeInt(0)
        else writeInt(1).also {
            // Template is stored by constant name; renaming a constant makes valueOf throw when a
            // parcel written with the old name is read.
            writeString(template.name)
        }
        if (primaryButton == null) writeInt(0)
        else writeInt(1).also {
            primaryButton.writeToParcel(this, flags)
        }
        if (secondaryButton == null) writeInt(0)
        else writeInt(1).also {
            secondaryButton.writeToParcel(this, flags)
        }
        if (tertiaryButton == null) writeInt(0)
        else writeInt(1).also {
            tertiaryButton.writeToParcel(this, flags)
        }
    }

    /**
     * Enumeration of predefined buttons templates.
     */
    enum class Template {
        /**
         * Represents a template with no buttons.
         */
        NoButton,

        /**
         * Represents a template with a single button.
         */
        OneButton,

        /**
         * Represents a template with two buttons.
         */
        TwoButton,

        /**
         * Represents a template with three buttons.
         */
        ThreeButton,
    }

    /**
     * The companion must be named CREATOR so the Parcelable framework finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<UserInterceptDialog> {
        /**
         * Reads in write order; the !! rely on title and message being non-null, which
         * writeToParcel always writes.
         */
        override fun createFromParcel(parcel: Parcel): UserInterceptDialog =
            UserInterceptDialog(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Template.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else TextAction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextAction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TextAction.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<UserInterceptDialog?> = arrayOfNulls(size)
    }
}
