/*
 * Each interaction holds the label that trackInteraction sends as elementName. Renaming a constant
 * leaves the events unchanged, but editing a label string changes the name that is reported.
 */
package com.ralvorio.payperiodmax.ui.tracking

enum class PayPeriodMaxInteraction(val elementName: String) {
    BackClicked("Back"),
    ChatIconClicked("Close"),
    HowDoesThisWorkClicked("How does this work button"),
    ReferFriendClicked("Refer a friend"),
    EmployerBoostClicked("Employer Boost"),
    EarlyPayClicked("Early Pay"),
    EmployeeBoostLearnMoreClicked("Employer Boost Learn more button"),
    ExtraMaxClicked("Extra Max"),
    BaseMaxClicked("Base Max"),
    InfluencesScreenDismissed("Influences screen dismissed"),
}
