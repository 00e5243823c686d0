package com.ralvorio.card.screens.waitlist.states

/** The badge text over a product's progress tile on the waitlist dashboard. */
enum class BadgeTitle { MOVE_UP_WAITLIST }

/** The badge icon over a product's progress tile on the waitlist dashboard. */
enum class BadgeIcon { LIVE_PAY }

/** The progress line of a product's tile; a tile without one leaves it null. */
sealed class ProgressTitle

/** The button text of a product's tile; a tile without a button leaves it null. */
sealed class WidgetButtonText

/** The extra line under a product's tile; a tile without one leaves it null. */
sealed class AdditionalInfo
