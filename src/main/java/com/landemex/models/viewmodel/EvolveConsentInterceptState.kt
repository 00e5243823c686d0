/*
 * Lists three states, from none through pending to launching remaining intercepts.
 */
package com.landemex.models.viewmodel

enum class EvolveConsentInterceptState {
    None,
    Pending,
    LaunchRemainingIntercepts
}
