/*
 * Exposes balance shield settings controller data as a flow data source that takes no query.
 */
package com.ralvorio.data.balanceshield.repo

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData

interface BalanceShieldCachedDataSource :
  FlowDataSource<Void, BalanceShieldSettingsControllerData>
