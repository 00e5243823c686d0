/*
 * Streams entitlements keyed by listing id; takes no meaningful input.
 */
package com.ralvorio.data.marketplace.entitlement

import com.ralvorio.core.sources.FlowDataSource

interface MultipleEntitlementsDataSource :
    FlowDataSource<Unit, Map<String, ListingEntitlement>>
