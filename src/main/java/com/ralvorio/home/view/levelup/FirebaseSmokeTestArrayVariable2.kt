/*
 * Gson type token that carries List<String> for generic deserialization.
 */
package com.ralvorio.home.view.levelup

import com.google.gson.reflect.TypeToken

class FirebaseSmokeTestArrayVariable2 : TypeToken<List<String>>()
