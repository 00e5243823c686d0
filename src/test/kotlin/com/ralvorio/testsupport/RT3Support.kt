package com.ralvorio.testsupport

import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.UserBalance
import com.ralvorio.savings.utils.SavingsUserModel
import java.lang.reflect.Type

// Shared by the savings view model tests: the user's jars and balance as the savings component's model holds them.
fun savingsJar(id: Long, cents: Int) =
    TipJar(id, TipJar.TipJarType.StandardTipJar, "Jar $id", Cents(0), Cents(cents), SavingsTipJarSettings(Cents(0), Cents(0), Cents(0)))

// A serializer for models the test never writes or reads.
val unusedJson = object : JsonSerializer() {
    override fun serialize(data: Any?): String? = null
    override fun <T> deserialize(json: Any?, type: Type?): T = throw UnsupportedOperationException()
}

fun savingsUserModel(jars: List<TipJar>, available: Int): SavingsUserModel =
    SavingsUserModel(fake(), unusedJson, fakeOf<SavingsConfigVars>("getSavingsDailyDepositLimitCents" to 0)).apply {
        tipJars = ArrayList(jars)
        userBalance = UserBalance(availableTotal = Cents(available))
    }
