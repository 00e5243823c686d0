/*
 * Earnings methods a user may have preselected; NONE marks no preselection.
 */
package com.ralvorio.data.earnings.model

enum class EarningsMethod {
    WEV, GPS, NONE
}
