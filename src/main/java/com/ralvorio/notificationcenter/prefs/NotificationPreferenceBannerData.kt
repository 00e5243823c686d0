/*
 * Content for a notification preference banner: three styleable texts, three fixed integer values
 * and the action the button triggers. writeToParcel and CREATOR move the fields through a Parcel
 * in one fixed order, with the action type handled by its own name-based parcelling. Two prebuilt
 * banners in the companion cover the push-permission case and the all-off case.
 */
package com.ralvorio.notificationcenter.prefs

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles

data class NotificationPreferenceBannerData(
    val title: IStyleableText,
    val message: IStyleableText,
    val actionButtonText: IStyleableText,
    val backgroundColor: Int,
    val buttonBackground: Int,
    val buttonTextDrawable: Int,
    val bannerType: NotificationPreferenceBannerActionType
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the contract CREATOR reads back. Reordering or adding a field on
     * only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(title, flags)
        dest.writeParcelable(message, flags)
        dest.writeParcelable(actionButtonText, flags)
        dest.writeInt(backgroundColor)
        dest.writeInt(buttonBackground)
        dest.writeInt(buttonTextDrawable)
        // The action type goes last and writes only its name, which
        // NotificationPreferenceActionType.CREATOR turns back into the constant.
        bannerType.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object:Parcelable.Creator<NotificationPreferenceBannerData>{
            // Reads each value in the order it was written. This class's class loader is passed so
            // the parcelled text's concrete type can be resolved, and the !! makes a null text
            // throw instead of producing a banner.
            override fun createFromParcel(parcel: Parcel): NotificationPreferenceBannerData = NotificationPreferenceBannerData(
                parcel.readParcelable(NotificationPreferenceBannerData::class.java.classLoader)!!,
                parcel.readParcelable(NotificationPreferenceBannerData::class.java.classLoader)!!,
                parcel.readParcelable(NotificationPreferenceBannerData::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                NotificationPreferenceBannerActionType.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size:Int): Array<NotificationPreferenceBannerData?> = arrayOfNulls(size)
        }

        /**
         * Push-permission banner: the title and message each get their own colour style, the
         * button text has no style, and the action is ENABLE_PUSH_PERMISSION.
         */
        @JvmField
        internal val BANNER_UPSELL_NEED_PERMISSION = NotificationPreferenceBannerData(
            StyleableText.Builder(2131955383)
                .apply { addStyleables(Styles(Style.Color(2131099897))) }.build(),
            StyleableText.Builder(2131955381)
                .apply { addStyleables(Styles(Style.Color(2131099902))) }.build(),
            StyleableText(2131955379),
            2131099741,
            2131233609,
            2131233611,
            NotificationPreferenceBannerActionType.ENABLE_PUSH_PERMISSION
        )

        /**
         * All-off banner: the title and message share one colour value, and the button action is
         * TURN_ALL_ON. Being internal, it is visible only inside this module.
         */
        @JvmField
        internal val BANNER_UPSELL_ALL_OFF  = NotificationPreferenceBannerData(
            StyleableText.Builder(2131955384)
                .apply { addStyleables(Styles(Style.Color(2131099905))) }.build(),
            StyleableText.Builder(2131955382)
                .apply { addStyleables(Styles(Style.Color(2131099905))) }.build(),
            StyleableText(2131955380),
            2131099748,
            2131232039,
            2131233612,
            NotificationPreferenceBannerActionType.TURN_ALL_ON
        )
    }
}
