/*
 * Flow data source contract yielding transfer detail lists for a String key.
 */
package com.ralvorio.data.savingsv2.datasource

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.kmp.savingsv2.model.TransferDetail

interface TransferDetailsDataSource : FlowDataSource<String, List<TransferDetail>>
