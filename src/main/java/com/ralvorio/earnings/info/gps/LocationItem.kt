/*
 * Immutable, parcelable description of one row in the location list; it can be parcelled inside
 * LocationViewState for saved state. Each holder reads its own subset of fields:
 * LocationViewHolder uses the icon, address and latlng; MethodViewHolder uses the icon, texts and
 * visibilities; SpaceViewHolder uses only heightInDp. Unused fields keep their defaults.
 */
package com.ralvorio.earnings.info.gps

import android.os.Parcelable
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.getPlaceholder
import com.google.android.gms.maps.model.LatLng

import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationItem (
    val viewType: LocationAdapter.ViewType,
    @DrawableRes val statusIconDrawable: Int = 2131232716,
    val title: IStyleableText = IStyleableText.getPlaceholder(),
    val titleVisibility: Int = View.VISIBLE,
    val subTitle: IStyleableText = IStyleableText.getPlaceholder(),
    val subTitleVisibility: Int = View.VISIBLE,
    @DrawableRes val background: Int = 2131232025,
    @ColorRes val chevronColor: Int = 2131099902,
    val chevronVisibility: Int =  View.GONE,
    val heightInDp: Int = 0,
    val address: String = "",
    @StringRes val addressRejectionReason: Int = 2131954105,
    val latlng: LatLng = LatLng(0.0, 0.0),
    val type: Type = Type.None,
    @ColorRes val borderColorResource: Int = 0,
    @ColorRes val backgroundColorResource: Int = 0,
    val iconVisibility: Int = View.VISIBLE
): Parcelable {

    companion object {}

    /**
     * Drives LocationViewModel: the warning types and Map each post an event on an item click,
     * AddWorkLocation reacts only to a subtitle click, and None does nothing.
     */
    enum class Type {
        None,
        LocationPermissionWarning,
        LocationServiceWarning,
        BatteryModeWarning,
        WorkLocationWarning,
        AddWorkLocation,
        Map
    }
}
