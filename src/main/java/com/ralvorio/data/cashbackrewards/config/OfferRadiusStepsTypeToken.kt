package com.ralvorio.data.cashbackrewards.config

import com.google.gson.reflect.TypeToken

// Carries the generic list type so the radius steps can be deserialized
internal class OfferRadiusStepsTypeToken : TypeToken<List<Int>>()
