package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

// The step-up module's environment as Moshi reads it from the server's JSON (through its generated EnvironmentJsonAdapter).
class EnvironmentJsonAdapterTest {

    @Test
    fun aKeyItDoesNotKnowIsSkipped() {
        val adapter = Moshi.Builder().build().adapter(Environment::class.java)
        assertEquals(Environment(3, "production"), adapter.fromJson("""{"id":3,"region":"us-east","name":"production"}"""))
    }
}
