package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

/**
 * Tells institutional and company mail domains from personal ones by their shape; two distinct
 * instances are never equal.
 */
class WorkEmailDomain {

    /**
     * True for a domain under an institutional top-level domain (gov, mil, edu) or whose labels
     * name a company form (corp, inc, llc, ltd).
     */
    fun isCorporateDomain(domain: String): Boolean {
        val labels = domain.lowercase().split('.').filter { it.isNotEmpty() }
        if (labels.size < 2) return false
        if (labels.last() in INSTITUTIONAL_TLDS) return true
        return labels.dropLast(1).any { label -> COMPANY_MARKERS.any { label == it || label.endsWith(it) } }
    }

    private companion object {
        val INSTITUTIONAL_TLDS = setOf("gov", "mil", "edu")
        val COMPANY_MARKERS = setOf("corp", "inc", "llc", "ltd")
    }
}
