package com.ralvorio.tools.configuration.optimizely.service

import android.content.Context

interface OptimizelyService {
      /**
       * Returns the manager for clientId together with that client's bundled datafile resource id.
       */
      fun getClientConfig(context: Context, clientId: OptimizelyClientId): OptimizelyClientConfig

      /** Every client's config, in lookup order (the startup client first). */
      fun getClients(context: Context): List<OptimizelyClientConfig> =
            OptimizelyClientId.lookupOrder.map { getClientConfig(context, it) }
}
