/*
 * Orders TransferOut items by createdAtDate, earliest first, using compareValues.
 */
package com.ralvorio.restoreandrecoveries

import com.ralvorio.data.home.model.TransferOut
import java.util.Comparator

class RepaymentBanksComparator : Comparator<TransferOut> {

    override fun compare(o1: TransferOut, o2: TransferOut) = compareValues(o1.createdAtDate, o2.createdAtDate)
}
