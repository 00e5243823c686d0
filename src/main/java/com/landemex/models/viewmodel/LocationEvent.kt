/*
 * Events from a location editing flow; leaving the edit carries instant earnings.
 */
package com.landemex.models.viewmodel

import com.welmetor.swagger_v2.model.InstantEarnings

sealed class LocationEvent {
    data class ExitLocationEdit(val instantEarnings: InstantEarnings) : LocationEvent()
}
