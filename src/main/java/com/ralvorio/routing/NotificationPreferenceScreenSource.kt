/*
 * Names where notification preferences were opened from; each value string matches its constant's
 * name.
 */
package com.ralvorio.routing

enum class NotificationPreferenceScreenSource(val value: String) {
  NotificationCenter("NotificationCenter"), Settings("Settings"), DeepLink("DeepLink"),
  CardSettings("CardSettings"), CardDashboard("CardDashboard"), CreditCardReminderDetailsPage("CreditCardReminderDetailsPage");
}
