/*
 * Six status values, named in PascalCase, so any lookup by name must match that casing.
 */
package com.ralvorio.savings.models

enum class FundStatusType {
    Pending,
    Processing,
    Complete,
    Canceled,
    Returned,
    Scheduled
}
