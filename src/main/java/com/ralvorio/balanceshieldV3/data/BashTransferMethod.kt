package com.ralvorio.balanceshieldV3.data

import com.ralvorio.data.balanceshield.model.BashStatusModel

/**
 * The balance shield transfer method (ACH, LS or NONE) of the bash status model, under the name
 * the V3 screens and the bash-with-ACH landing import it by.
 */
typealias BashTransferMethod = BashStatusModel.BashTransferMethod
