/*
 * Declares a flow data source that takes a String request and yields string lists.
 */
package com.ralvorio.datacashout.bankedewa

import com.ralvorio.core.sources.FlowDataSource

interface RepaymentInfoDataSource: FlowDataSource<String, List<String>>
