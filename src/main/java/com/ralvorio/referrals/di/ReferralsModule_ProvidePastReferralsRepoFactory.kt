/*
 * Factory that builds a past referrals repository on every get call by taking an API and a
 * serializer from their providers and passing them to the module's provide method.
 */
package com.ralvorio.referrals.di

import com.landemex.R
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.referrals.api.ReferralsApi
import com.ralvorio.referrals.history.PastReferralsRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ReferralsModule_ProvidePastReferralsRepoFactory(
    @JvmField val referralsApiProvider: Provider<ReferralsApi>,
    @JvmField val jsonSerializerProvider: Provider<JsonSerializer>
) : Factory<PastReferralsRepository> {

    override fun get(): PastReferralsRepository {
        // Throws if the provide method returns null, so get never returns null.
        return Preconditions.checkNotNullFromProvides(
            ReferralsModule.providePastReferralsRepo(referralsApiProvider.get(), jsonSerializerProvider.get())
        )
    }

    /**
     * Three color resource ids held as mutable static JVM fields.
     */
    companion object {
        @JvmField
        var content_primary: Int = R.color.content_primary

        @JvmField
        var content_tertiary: Int = R.color.content_tertiary

        @JvmField
        var coral_d: Int = R.color.coral_d
    }
}
