/*
 * Returns the CrossSellComponent held by the app's ComponentManager, building and registering it
 * on first request. The manager comes from casting the given context. On a miss, eight dependency
 * components are fetched through static accessors and null-checked, then checked again against the
 * builder's requirements. The CrossSellComponentImpl is then constructed from them and added to
 * the manager, so later calls reuse it. Three colour resource ids are also exposed as static
 * fields.
 */
package com.ralvorio.data.notificationpreferences.di

import android.content.Context

import com.landemex.R
import com.ralvorio.authentication.accountrecovery.compose.content.NonRecoverableAccountScreenState
import com.ralvorio.autorefinance.ErrorModalState
import com.ralvorio.card.tracker.AutoPayInterceptTracker
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.configvars.referral.model.partnernship.PartnershipSectionItem
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.crosssell.di.CrossSellComponent
import com.ralvorio.crosssell.di.DaggerCrossSellComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.balanceshield.di.BashDataComponent
import com.ralvorio.data.cross.sell.di.CrossSellDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.datacashout.CashoutDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent
import com.ralvorio.network.home.model.UserBankResponse
import com.ralvorio.savingsv2.activitydetail.TransactionDetail
import com.ralvorio.webview.jsbridge.messages.userinterface.shareimage.ShareImageMessage

import dagger.internal.Preconditions

object DaggerNotificationPreferenceDataComponent_IA {

    @JvmField
    var background_toast_neutral: Int = R.color.background_toast_neutral

    @JvmField
    var status_bar_pink: Int = R.color.status_bar_pink

    @JvmField
    var ralvorio_body: Int = R.color.ralvorio_body

    /**
     * Once a component has been registered, every later call with the same manager returns that
     * same instance without touching the builder.
     */
    @JvmStatic
    fun getComponent(context: Context): CrossSellComponent {
        // The context must implement ComponentManagerProvider, or this cast throws
        // ClassCastException before any lookup happens.
        val componentManager: ComponentManager = (context as ComponentManagerProvider).componentManager
        var component: CrossSellComponent? = componentManager.getComponent(CrossSellComponent::class.java)
        // A null lookup means no component has been registered yet; only then are the dependencies
        // resolved and the component built.
        if (component == null) {
            // Build the cross-sell component from its dependencies and register it for reuse
            val builder = DaggerCrossSellComponent.Builder()
            // checkNotNull throws NullPointerException if an accessor returns null, so a missing
            // dependency aborts the build before anything is registered.
            builder.coreComponent = Preconditions.checkNotNull(componentManager.getCoreComponent(context))
            builder.homeDataComponent =
                Preconditions.checkNotNull(ShareImageMessage.getHomeDataComponent(componentManager, context))
            builder.cashoutDataComponent = Preconditions.checkNotNull(
                NonRecoverableAccountScreenState.getCashoutDataComponent(componentManager, context)
            )
            builder.libConfigVarsComponent =
                Preconditions.checkNotNull(UserBankResponse.getLibConfigVarsComponent(componentManager, context))
            builder.appDataComponent =
                Preconditions.checkNotNull(TransactionDetail.getAppDataComponent(componentManager))
            builder.crossSellDataComponent = Preconditions.checkNotNull(
                AutoPayInterceptTracker.getCrossSellDataComponent(componentManager, context)
            )
            builder.libExperimentationServiceComponent = Preconditions.checkNotNull(
                PartnershipSectionItem.getLibExperimentationServiceComponent(componentManager, context)
            )
            builder.bashDataComponent =
                Preconditions.checkNotNull(ErrorModalState.getBashDataComponent(componentManager, context))
            // Each checkBuilderRequirement throws IllegalStateException naming the given class if
            // its builder field is still null.
            Preconditions.checkBuilderRequirement(builder.coreComponent, CoreComponent::class.java)
            Preconditions.checkBuilderRequirement(builder.homeDataComponent, HomeDataComponent::class.java)
            Preconditions.checkBuilderRequirement(builder.cashoutDataComponent, CashoutDataComponent::class.java)
            Preconditions.checkBuilderRequirement(builder.libConfigVarsComponent, LibConfigVarsComponent::class.java)
            Preconditions.checkBuilderRequirement(builder.appDataComponent, AppDataComponent::class.java)
            Preconditions.checkBuilderRequirement(builder.crossSellDataComponent, CrossSellDataComponent::class.java)
            Preconditions.checkBuilderRequirement(
                builder.libExperimentationServiceComponent,
                LibExperimentationServiceComponent::class.java,
            )
            Preconditions.checkBuilderRequirement(builder.bashDataComponent, BashDataComponent::class.java)
            // Arguments are passed positionally in the same order the builder fields were filled:
            // core, home, cashout, config vars, app, cross-sell data, experimentation, then bash.
            component = DaggerCrossSellComponent.CrossSellComponentImpl(
                builder.coreComponent,
                builder.homeDataComponent,
                builder.cashoutDataComponent,
                builder.libConfigVarsComponent,
                builder.appDataComponent,
                builder.crossSellDataComponent,
                builder.libExperimentationServiceComponent,
                builder.bashDataComponent,
            )
            // Registering the new instance is what lets the lookup above find it next time;
            // without it, each call would build a fresh component.
            componentManager.addComponent(component)
        }
        return component
    }
}
