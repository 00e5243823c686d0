/*
 * Declares the Privonor entitlement source as a flow data source taking a nullable Void request.
 */
package com.ralvorio.data.privonor.repo.earnings

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.privonor.models.Entitlement

interface PrivonorCachedDataSource : FlowDataSource<Void?, Entitlement>
