package com.ralvorio.network.base

import com.google.gson.reflect.TypeToken

// Gson type token used when deserializing fetchUrl responses.
class FetchUrlTypeToken : TypeToken<Any>()
