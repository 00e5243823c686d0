package com.ralvorio.core.design.supporting.adapters.pifcurrency

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/** One head in the pay-it-forward chain: the drawable it shows. Parcelable, as the tip state carries it. */
@Parcelize
data class PifCurrencyChainIcon(@DrawableRes val drawableRes: Int) : Parcelable
