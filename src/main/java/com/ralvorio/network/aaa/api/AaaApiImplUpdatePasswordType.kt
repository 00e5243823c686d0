/*
 * Holds Unit, the reply Type that updatePassword passes to requestResponse along with its request.
 */
package com.ralvorio.network.aaa.api

import com.google.gson.reflect.TypeToken

class AaaApiImplUpdatePasswordType : TypeToken<Unit>()
