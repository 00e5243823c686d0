/*
 * Defines the statement source as a flow data source keyed by a nullable statement ID.
 */
package com.ralvorio.featurecreditcardstatement.data

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.network.creditcardstatement.model.CreditCardStatement

interface CreditCardStatementDataSource : FlowDataSource<String?, CreditCardStatement>
