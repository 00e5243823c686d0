/*
 * Lists the DDAccountUpsell toast variants as a sealed set of singletons, each giving a colorMap
 * of alertName and alertType labels.
 */
package com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell

import com.ralvorio.ui.widgets.alert.AlertToastType

sealed class DDAccountUpsellAlertToastType: AlertToastType {
  object None: DDAccountUpsellAlertToastType() {
    override val colorMap get() = mapOf(
      "alertName" to "",
      "alertType" to "No alert"
    )
  }

  object FiveDaysBeforePaydayUpsell: DDAccountUpsellAlertToastType() {
    /**
     * Both payday variants share the DDUpsell alertName and differ only in alertType; each getter
     * builds a new map on every read.
     */
    override val colorMap get() = mapOf(
      "alertName" to "DDUpsell",
      "alertType" to "5 days before payday"
    )
  }

  object DayBeforePaydayUpsell: DDAccountUpsellAlertToastType() {
    override val colorMap get() = mapOf(
      "alertName" to "DDUpsell",
      "alertType" to "Day before payday"
    )
  }
}
