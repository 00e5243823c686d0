package com.ralvorio.savings.utils.sharedprefs

import com.google.gson.reflect.TypeToken

// Gson type token for deserializing a stored object
class ObjectSharedPrefTypeToken : TypeToken<Any>()
