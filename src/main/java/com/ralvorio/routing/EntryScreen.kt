package com.ralvorio.routing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The screen a payment modal was opened from; FragmentKey.PaymentModal parcels it as it is. */
@Parcelize
class EntryScreen : Parcelable
