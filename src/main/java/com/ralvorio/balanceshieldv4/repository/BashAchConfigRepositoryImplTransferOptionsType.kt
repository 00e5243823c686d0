/*
 * Keeps the generic type List<BashTransferOption> for Gson, which type erasure would otherwise
 * lose.
 */
package com.ralvorio.balanceshieldv4.repository

import com.ralvorio.balanceshieldv4.data.BashTransferOption
import com.google.gson.reflect.TypeToken

class BashAchConfigRepositoryImplTransferOptionsType : TypeToken<List<BashTransferOption>>()
