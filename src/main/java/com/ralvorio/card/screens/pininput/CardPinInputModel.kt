package com.ralvorio.card.screens.pininput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the PIN input was opened from; Settings turns on the screen's settings menu. Parcelable,
 * as it travels inside CardPinInputDto.
 */
@Parcelize
enum class CardPinInputModel : Parcelable {
    Empty,
    Settings,
}
