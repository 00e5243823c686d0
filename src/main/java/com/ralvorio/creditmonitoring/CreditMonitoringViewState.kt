/*
 * Bundles everything one credit monitoring screen renders into a single immutable data class:
 * score card, alerts, factors, chart, FAQ and dispute text. Its companion exposes a static
 * provider for the messaging data model.
 */
package com.ralvorio.creditmonitoring

import com.landemex.di.DefaultAppModule
import com.landemex.models.datamodel.BrazeMissionMessagingDataModel
import com.ralvorio.creditmonitoring.data.CreditAlert
import com.ralvorio.creditmonitoring.data.CreditScoreFactor

import dagger.internal.Preconditions

data class CreditMonitoringViewState (
    val score: CreditScoreCardViewState,
    val creditAlertsTitle: String,
    val alertsDisclaimer: String,
    val creditAlerts: List<CreditAlert>,
    val creditFactorsTitle: String,
    val creditFactors: List<CreditScoreFactor>,
    val faq: String,
    val disputeCenter: String,
    val chartViewState: ChartViewState
) {

    companion object {
        @JvmStatic
        fun provideBrazeMissionMessagingDataModel(): BrazeMissionMessagingDataModel {
            // Touches the module so it is initialised before the provided value is returned
            val module = DefaultAppModule
            // checkNotNullFromProvides returns the object when it is non-null and otherwise throws
            // NullPointerException, so callers never receive null.
            return Preconditions.checkNotNullFromProvides(BrazeMissionMessagingDataModel)
        }
    }
}
