package com.ralvorio.routing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The drop CTA that FragmentKey.WatchAdForExtensionDialog parcels as it is. */
@Parcelize
class CollectionDropCta : Parcelable
