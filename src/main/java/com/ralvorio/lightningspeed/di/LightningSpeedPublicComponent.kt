/*
 * Exposes only the action tracker outside this package and is built with no dependency components.
 */
package com.ralvorio.lightningspeed.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker

@LightningSpeedScope
interface LightningSpeedPublicComponent : FeatureComponent {
    val lightningSpeedActionTracker: LightningSpeedActionTracker
}
