/*
 * Sealed set of landing-screen events; its single case carries the URL to load.
 */
package com.ralvorio.documents.model

sealed class DocumentCenterLandingEvent {
    class OpenRalvoRioPayrollWebview(val url: String) : DocumentCenterLandingEvent()
}
