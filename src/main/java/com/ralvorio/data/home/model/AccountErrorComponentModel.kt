/*
 * Data class grouping one account error's home state, title, message, optional error type and
 * button fields, and analytics extras, which default to an empty map.
 */
package com.ralvorio.data.home.model

data class AccountErrorComponentModel(
    val homeState: String,
    val homeStateDescription: String,
    val errorType: String?,
    val title: String,
    val message: String,
    val buttonText: String?,
    val buttonAction: String?,
    val buttonExtra: String?,
    val isResolveIssues: Boolean,
    val analyticParamsExtra: Map<String, Any> = mapOf()
)
