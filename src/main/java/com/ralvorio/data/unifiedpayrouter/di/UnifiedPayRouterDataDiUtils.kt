package com.ralvorio.data.unifiedpayrouter.di

import android.content.Context
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.bankconnection.di.getBankConnectionDataComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.domain.home.di.getDomainHomeComponent
import com.ralvorio.graphql.di.getGraphQlComponent

// Returns the registered component, or creates and registers a new one
fun ComponentManager.getUnifiedPayRouterDataComponent(context: Context): UnifiedPayRouterDataComponent =
    ComposeHelpers.lookupComponent(this, "<this>", context, "context", UnifiedPayRouterDataComponent::class.java)
        as UnifiedPayRouterDataComponent?
        ?: DaggerUnifiedPayRouterDataComponent.factory()
            .create(
                context.applicationContext,
                getGraphQlComponent(),
                getLibConfigVarsComponent(context),
                getBankConnectionDataComponent(context),
                getCardDataComponent(),
                getDomainHomeComponent(context)
            )
            .also { register(it) }
