package com.ralvorio.referrals.cobrandedbenefits

/**
 * One row of the benefits list: its text and the design-system icon id it shows.
 */
data class Benefit(val title: String, val icon: String)
