package com.ralvorio.routing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The CTA209 processing override that FragmentKey.CashOutConfirmation parcels as it is. */
@Parcelize
class CTA209Main : Parcelable
