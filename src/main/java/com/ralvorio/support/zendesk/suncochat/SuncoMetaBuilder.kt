package com.ralvorio.support.zendesk.suncochat

import android.content.Context

import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCase
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.support.zendesk.di.injector as supportInjector

import javax.inject.Inject

abstract class SuncoMetaBuilder {
    companion object

    class SuncoMetaBuilderImpl internal constructor(
        context: Context,
        injector: SupportComponent = context.supportInjector,
    ) : SuncoMetaBuilder() {

        @Inject
        internal lateinit var userModelPrefs: UserModelPrefs

        @Inject
        internal lateinit var getLoginAttemptUseCase: GetLoginAttemptUseCase

        val appVersion: String = context.getVersionName()

        /**
         * Injection runs after appVersion is read. Touching the lateinit fields before this block
         * throws UninitializedPropertyAccessException.
         */
        init {
            injector.inject(this)
        }

        /**
         * Starts with every field at its default: empty strings and createdByMobile null, which
         * differs from false.
         */
        var metaData = MetaData()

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
