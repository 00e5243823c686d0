/*
 * Holds a TrackingManager and, in its companion, two static helpers that share no state with each
 * other or with the instance. One is a composable that draws a single primary continue button
 * inside a design-system button group. The other is a factory that builds a
 * StayEnrollResponseLocalCache from a ClockProvider.
 */
package com.ralvorio.data.authentication.tracking

import com.ralvorio.data.authentication.R
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.bashwithach.landing.repository.StayEnrollResponseLocalCache
import com.ralvorio.bashwithach.landing.repository.StayEnrollResponseLocalCacheImpl
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCaseImpl
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.platform.services.analytics.TrackingManager

import dagger.internal.Preconditions

class AaaTracker(@JvmField val tracker: TrackingManager) {

    companion object {

        /**
         * Renders one large primary button labelled with the kyc_continue string. isEnabled sets
         * its enabled state, onContinuePressed runs when it is tapped, and the test tag lets UI
         * tests find it.
         */
        @JvmStatic
        @Composable
        fun ContactInfoStickyContent(
            isEnabled: Boolean,
            onContinuePressed: () -> Unit
        ) {
            // Adds large vertical spacing above and below the whole group.
            val modifier = Modifier.padding(vertical = DS.spacing.gap.large)
            DS.ButtonGroup(DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            DSButton.Properties(
                                stringData(R.string.kyc_continue),
                                DSButton.Size.Large,
                                DSButton.Hierarchy.Primary
                            ),
                            DSButton.State(isEnabled),
                            DSButton.TestTags("KYC_CONTACT_PRIMARY_CTA_TAG"),
                            onContinuePressed
                        ),
                    ),
                    true,
                    true
                ),
                modifier
            )
        }

        /**
         * Builds a new cache with the given clock on every call. Dagger's checkNotNullFromProvides
         * throws if the result is null, so callers always receive a non-null instance.
         */
        @JvmStatic
        fun provideStayEnrollResponseLocalCache(
            clockProvider: ClockProvider
        ): StayEnrollResponseLocalCache =
            Preconditions.checkNotNullFromProvides(StayEnrollResponseLocalCacheImpl(clockProvider = clockProvider))
    }
}
