/*
 * Names a FlowDataSource that takes no input and yields DebitCardResponseModel, so callers can
 * depend on it without the cached implementation.
 */
package com.ralvorio.data.lightningspeed.repos

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel

interface GetLightningSpeedSettingsCachedDataSource : FlowDataSource<Void,
        DebitCardResponseModel>
