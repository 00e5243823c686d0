/*
 * Plain enumeration of four states, Active, Blocked, Eligible and Ineligible, carrying no data.
 */
package com.ralvorio.data.home.model

enum class BankedEwaStatus {
    Active,
    Blocked,
    Eligible,
    Ineligible,
}
