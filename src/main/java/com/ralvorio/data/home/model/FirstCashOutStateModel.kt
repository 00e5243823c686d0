/*
 * Each of the four first cash-out states stores a private string matching its name.
 */
package com.ralvorio.data.home.model

enum class FirstCashOutStateModel(private val value: String) {
    GoodToGo("GoodToGo"),
    Pending("Pending"),
    ResolveIssues("ResolveIssues"),
    Unsupported("Unsupported")
}
