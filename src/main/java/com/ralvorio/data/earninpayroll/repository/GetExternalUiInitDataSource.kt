/*
 * Flow data source contract that takes no input and yields the payroll UI init model.
 */
package com.ralvorio.data.earninpayroll.repository

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollUiInitModel

interface GetExternalUiInitDataSource : FlowDataSource<Unit, RalvoRioPayrollUiInitModel>
