/*
 * Captures String as a reflected Type for a reply that is decoded as one string.
 */
package com.ralvorio.network.aaa.api

import com.google.gson.reflect.TypeToken

class AaaApiImplPostLoginType : TypeToken<String>()
