/*
 * Work email and its verification status, defaulting to empty and WevStatus.None.
 */
package com.ralvorio.data.earnings.model

import com.ralvorio.data.earnings.workemailverification.WevStatus

data class WorkEmailInfoModel(val workEmail: String = "", val wevStatus: WevStatus = WevStatus.None)
