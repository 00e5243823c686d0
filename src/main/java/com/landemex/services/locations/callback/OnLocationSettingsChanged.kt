package com.landemex.services.locations.callback

/**
 * Declares no members, so implementing it only marks a class with this type.
 */
interface OnLocationSettingsChanged
