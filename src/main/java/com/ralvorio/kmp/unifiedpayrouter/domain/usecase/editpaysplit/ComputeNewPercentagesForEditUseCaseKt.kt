package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

/**
 * Sums the map's values, leaving out the entries whose keys are in [excludedIds].
 */
fun sumPercentagesExcluding(map: Map<String, Double>, vararg excludedIds: String): Double {
    // For example, {a=50, b=30, c=20} excluding b gives 70. Ids absent from the map are ignored.
    val excluded = excludedIds.toSet()
    return map.filterKeys { it !in excluded }.values.sum()
}
