package com.ralvorio.cashbackrewards.details.compose

import com.ralvorio.ui.util.toColor

val errorColor = "#C53630".toColor()
/**
 * This is the same hex as the highlight colour in OfferDetailsPreview's steps.
 */
val primaryColor = "#2E40D9".toColor()
val backgroundColor = "#F3F6FF".toColor()
val secondaryColor = "#878994".toColor()

/**
 * The cashback discount card: white text on a green that marks money back.
 */
val DiscountBackgroundColor = "#1B7F4B".toColor()
val DiscountLabelColor = "#FFFFFF".toColor()

/** The gas discount card: the same money-back green, with the pump price before the saving in a pale green. */
val positive = DiscountBackgroundColor
val originalPriceColor = "#CDEBD9".toColor()
