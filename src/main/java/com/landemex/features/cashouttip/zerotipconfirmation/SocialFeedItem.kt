/*
 * One feed row: an image resource, a username, a description format resource and the time text.
 */
package com.landemex.features.cashouttip.zerotipconfirmation

import androidx.annotation.StringRes

internal data class SocialFeedItem(val profileImageId: Int, val username: String, @StringRes val descriptionStringId: Int, val timeSince: String)
