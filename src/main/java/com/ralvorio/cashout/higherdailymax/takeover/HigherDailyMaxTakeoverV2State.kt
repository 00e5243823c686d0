/*
 * Screen content for the takeover: title, whole-dollar maximum, bullet points and button label.
 */
package com.ralvorio.cashout.higherdailymax.takeover

data class HigherDailyMaxTakeoverV2State(
    val titleLine: String,
    val higherDailyMaxAmountInDollars: Int,
    val bullets: List<BulletPoint>,
    val buttonText: String,
)
