/*
 * Lists, as a sealed hierarchy of singleton objects, the pages the payday experience can show.
 * PayDayExperienceViewModelV2 builds its ordered page list from a subset of these and compares
 * pages by identity.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2

internal sealed class PayDayExperiencePage {
    object ItsPayDay : PayDayExperiencePage()
    object Earnings : PayDayExperiencePage()
    object ProgressiveMaxPayday : PayDayExperiencePage()
    object AvailableBalance : PayDayExperiencePage()
    object BalanceSpent : PayDayExperiencePage()
    object MoneySent : PayDayExperiencePage()
    object Recap : PayDayExperiencePage()
    object PieChartRecap : PayDayExperiencePage()
    object DaysSaved : PayDayExperiencePage()
    object CreditHistory : PayDayExperiencePage()
    object Repayment : PayDayExperiencePage()
    object AddedCardAvailableBalance : PayDayExperiencePage()
}
