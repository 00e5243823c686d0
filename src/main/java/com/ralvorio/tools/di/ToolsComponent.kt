package com.ralvorio.tools.di

import com.ralvorio.di.BaseComponent
import com.ralvorio.platform.services.rum.RumActionListener
import com.ralvorio.tools.analytics.AnonymousUserIdProvider
import com.ralvorio.tools.analytics.adjust.AdjustDataModel
import com.ralvorio.tools.launch.LaunchTypeDetector
import com.ralvorio.tools.rum.RumTracker
import com.ralvorio.tools.subscription.SubscriptionsConfigVars

/** The tools (Adjust, launch type, RUM tracking, subscription config) that DaggerToolsComponent builds. */
interface ToolsComponent : BaseComponent {
    val adjustDataModel: AdjustDataModel
    val anonymousUserIdProvider: AnonymousUserIdProvider
    val launchTypeDetector: LaunchTypeDetector
    val rumActionListener: RumActionListener
    val rumTracker: RumTracker
    val subscriptionConfigVars: SubscriptionsConfigVars
}
