/*
 * Creates the Places client once per WorkInfoComponent; Places.createClient throws if Places has
 * not been initialized first.
 */
package com.ralvorio.workinfo.di

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.Module
import dagger.Provides

@Module
internal object WorkInfoModuleInternal {
    @WorkInfoScope
    @Provides
    fun providePlaces(context: Context): PlacesClient = Places.createClient(context)
}
