/*
 * A named TypeToken subclass that records List<BankModel> as its generic type for Gson.
 */
package com.ralvorio.data.bankconnection.datasource

import com.ralvorio.data.bankconnection.models.BankModel
import com.google.gson.reflect.TypeToken

class BankSelectorTypeToken : TypeToken<List<BankModel>>()
