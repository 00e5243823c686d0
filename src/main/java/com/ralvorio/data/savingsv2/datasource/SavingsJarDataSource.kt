/*
 * Flow data source contract for the jar list, taking Unit.
 */
package com.ralvorio.data.savingsv2.datasource

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.kmp.savingsv2.model.Jar

interface SavingsJarDataSource : FlowDataSource<Unit, List<Jar>>
