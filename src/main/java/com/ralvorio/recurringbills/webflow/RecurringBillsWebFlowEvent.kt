/*
 * Lists the actions the web-flow view model hands to the activity: start an intent, load the web
 * page, or flag a home refresh.
 */
package com.ralvorio.recurringbills.webflow

import android.content.Intent

sealed class RecurringBillsWebFlowEvent
{
  class LaunchIntent(
    val intent : Intent,
  ) : RecurringBillsWebFlowEvent()

  class LoadWebPage(
    val initialUrl : String,
    val billsWebContext : String?,
  ) : RecurringBillsWebFlowEvent()

  object SetHomeRefreshAfterClose : RecurringBillsWebFlowEvent()
}
