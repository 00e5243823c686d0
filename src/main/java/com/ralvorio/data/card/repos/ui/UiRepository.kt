/*
 * Declares one suspend fetch of home-screen details, returning failures inside a Try.
 */
package com.ralvorio.data.card.repos.ui

import com.ralvorio.core.Try
import com.ralvorio.data.card.models.HomeScreenDetails

interface UiRepository {
    suspend fun getHomeScreen(): Try<HomeScreenDetails>
}
