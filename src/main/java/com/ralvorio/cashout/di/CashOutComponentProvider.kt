package com.ralvorio.cashout.di

import android.content.Context

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.balanceshield.di.getBashDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.lightningspeed.di.getLightningSpeedDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.domain.home.di.getDomainHomeComponent
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent

/**
 * Builds a separate, smaller graph than CashOutInternalComponent, stored under its own class key
 * in the same manager.
 */
internal fun ComponentManager.getCashOutComponent(context: Context): CashOutComponent {
    return getComponent(CashOutComponent::class.java)
            ?: DaggerCashOutComponent.builder()
                .libConfigVarsComponent(this.getLibConfigVarsComponent(context))
                .cashoutDataComponent(this.getCashoutDataComponent(context))
                .homeDataComponent(this.getHomeDataComponent(context))
                .bashDataComponent(this.getBashDataComponent(context))
                .lightningSpeedDataComponent(this.getLightningSpeedDataComponent(context))
                .libExperimentationServiceComponent(this.getLibExperimentationServiceComponent(context))
                .ralvoRioPayrollDataComponent(this.getRalvoRioPayrollDataComponent(context))
                .productDataComponent(this.getProductDataComponent(context))
                .domainHomeComponent(this.getDomainHomeComponent(context))
                .build()
                .also {
                    // Without this, each call would build a new CashOutComponent instance.
                    register(it)
                }
}
