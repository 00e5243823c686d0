package com.ralvorio.cashout.confirmation

import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText
import kotlinx.parcelize.Parcelize

/** loading is the visibility of the spinner shown while the repeat request runs. */
@Parcelize
data class CashOutConfirmationState(
    val loading: Int = View.GONE,
) : Parcelable

/** Hidden by default; shown with the one-button upsell card's content when one was built. */
@Parcelize
data class CashOutConfirmationOneButtonUpsellState(
    val visibility: Int = View.GONE,
    @DrawableRes val icon: Int = 0,
    val title: IStyleableText = IStyleableText.EMPTY,
    val body: IStyleableText = IStyleableText.EMPTY,
    val positiveButton: IStyleableText = IStyleableText.EMPTY,
) : Parcelable

/** Hidden by default; the dates are the repeat activation card's milliseconds, 0 when there is no card. */
@Parcelize
data class CashOutConfirmationTwoButtonUpsellState(
    val visibility: Int = View.GONE,
    val title: IStyleableText = IStyleableText.EMPTY,
    val body: IStyleableText = IStyleableText.EMPTY,
    val scheduledRequestDate: Long = 0,
    val estimatedArrivalDate: Long = 0,
    val positiveButton: IStyleableText = IStyleableText.EMPTY,
    val negativeButton: IStyleableText = IStyleableText.EMPTY,
) : Parcelable
