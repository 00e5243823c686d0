/*
 * Marker type for link settings; every implementation must also be Parcelable.
 */
package com.ralvorio.deeplink.ui.generators

import android.os.Parcelable

interface LinkConfig : Parcelable {
}
