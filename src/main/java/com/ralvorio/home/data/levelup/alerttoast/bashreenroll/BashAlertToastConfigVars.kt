/*
 * Contract supplying the Balance Shield toast title and the reminder cooldown length in days.
 */
package com.ralvorio.home.data.levelup.alerttoast.bashreenroll

interface BashAlertToastConfigVars {

  val alertToastTitle: String

  val reminderCoolDownPeriodInDays: Int
}
