/*
 * Two employment states, Employed and Unemployed, carrying no extra data.
 */
package com.landemex.features.settings

enum class EmploymentStatus {
    Employed,
    Unemployed
}
