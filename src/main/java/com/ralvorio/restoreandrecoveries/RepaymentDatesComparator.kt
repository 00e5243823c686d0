/*
 * Orders map entries of TransferOut lists by the latest restore date of each list's last item,
 * ascending; an entry with an empty list makes last() throw NoSuchElementException.
 */
package com.ralvorio.restoreandrecoveries

import com.ralvorio.data.home.model.TransferOut
import java.util.Comparator

class RepaymentDatesComparator : Comparator<MutableMap.MutableEntry<String, List<TransferOut>>> {

    override fun compare(o1: MutableMap.MutableEntry<String, List<TransferOut>>, o2: MutableMap.MutableEntry<String, List<TransferOut>>) =
        compareValues(o1.value.last().getLatestRestoreDate(), o2.value.last().getLatestRestoreDate())
}
