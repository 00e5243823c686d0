/*
 * Contract for the cashout intent settings: an on/off flag, display texts and the selectable
 * intent list, implemented by a live and a fake class.
 */
package com.ralvorio.configvars.cashoutintent

interface CashoutIntentConfigVars {
  val enabled: Boolean
  val coreCashoutIntentInsightTitle: String
  val coreCashoutIntentTitle: String
  val coreCashoutIntentsList: List<CashoutIntentConfigVarsImpl.CashoutIntentObject>
  val coreCashoutIntentDescription: String
  val coreCashoutIntentInsightDescription: String
  val coreCashoutIntentCtaText: String
}
