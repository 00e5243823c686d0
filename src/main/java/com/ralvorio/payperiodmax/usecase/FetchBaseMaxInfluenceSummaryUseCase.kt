/*
 * Holds the remote-config strings for the base max influence summary and has no behaviour.
 */
package com.ralvorio.payperiodmax.usecase

import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings

class FetchBaseMaxInfluenceSummaryUseCase(
    internal val remoteConfigStrings: PayPeriodMaxRemoteConfigStrings
)
