/*
 * Gson's TypeToken needs a subclass to record its type argument, which here is Placement.
 */
package com.landemex.features.cashouttip

import com.ralvorio.promotions.domain.models.Placement
import com.google.gson.reflect.TypeToken

class PlacementTypeToken : TypeToken<Placement>()
