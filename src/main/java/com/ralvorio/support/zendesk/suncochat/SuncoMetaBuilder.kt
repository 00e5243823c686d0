/*
 * Builds the metadata map for Sunco conversations from the user id, the app version and a
 * created-by-mobile flag. Callers get the implementation from create, chain the with calls they
 * need, then call build. Each with call swaps in a new copy of the immutable MetaData. build keeps
 * only the fields that were set.
 */
package com.ralvorio.support.zendesk.suncochat

import android.content.Context

import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCase
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.support.zendesk.di.injector as supportInjector

import javax.inject.Inject

abstract class SuncoMetaBuilder {
    abstract fun withUserGuid(): SuncoMetaBuilder
    abstract fun withAppVersion(): SuncoMetaBuilder
    abstract fun withCreatedByMobile(): SuncoMetaBuilder

    /** The fields set so far as conversation metadata; fields never set are left out. */
    abstract fun build(): Map<String, Any>

    companion object {
        fun create(context: Context): SuncoMetaBuilder = SuncoMetaBuilderImpl(context)
    }

    class SuncoMetaBuilderImpl internal constructor(
        context: Context,
        injector: SupportComponent = context.supportInjector,
    ) : SuncoMetaBuilder() {

        @Inject
        internal lateinit var userModelPrefs: UserModelPrefs

        @Inject
        internal lateinit var getLoginAttemptUseCase: GetLoginAttemptUseCase

        /**
         * Read once at construction, not when withAppVersion is called.
         */
        val appVersion: String = context.getVersionName()

        /**
         * Must run before any with call reads userModelPrefs, because a lateinit field throws if
         * it is read before it is assigned.
         */
        init {
            injector.inject(this)
        }

        var metaData = MetaData()

        override fun withUserGuid(): SuncoMetaBuilder = apply {
            // Reads userId at call time, so a later change in prefs is picked up only if this is
            // called again.
            metaData = metaData.copy(userGuid = userModelPrefs.userId)
        }

        override fun withAppVersion(): SuncoMetaBuilder = apply {
            metaData = metaData.copy(appVersion = appVersion)
        }

        override fun withCreatedByMobile(): SuncoMetaBuilder = apply {
            metaData = metaData.copy(createdByMobile = true)
        }

        /**
         * Empty strings count as unset. For example, calling only withAppVersion and
         * withCreatedByMobile gives a map with appVersion and createdByMobile=true, and no
         * userGuid.
         */
        override fun build(): Map<String, Any> = buildMap {
            if (metaData.userGuid.isNotEmpty()) put("userGuid", metaData.userGuid)
            if (metaData.appVersion.isNotEmpty()) put("appVersion", metaData.appVersion)
            // Null marks this field as unset, so only null leaves it out. withCreatedByMobile is
            // the only setter, and it always sets true.
            metaData.createdByMobile?.let { put("createdByMobile", it) }
        }

        /**
         * Sunco supports tagging conversations through "Metadata" attached to messages.
         *
         * userGuid: the GUID of the user
         *
         * createdByMobile: whether the message is being created through the mobile app
         */
        data class MetaData(
            val userGuid: String = "",
            val appVersion: String = "",
            val createdByMobile: Boolean? = null,
        )
    }
}
