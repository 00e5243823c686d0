package com.ralvorio.deeplink

import android.net.Uri
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumTraceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class UnifiedUriResolverTest {
    private val actions = mutableListOf<String>()
    private val telemetry = UnifiedDeeplinkTelemetry(
        object : RumActionManager {
            override fun recordAction(source: String, name: String, attributes: Map<String, Any?>) {
                actions += name
            }
        },
        // The resolver records actions only; traces are not asked for.
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RumTraceManager::class.java)) { _, _, _ -> null }
            as RumTraceManager,
    )

    private fun stage(stageName: String, rewrite: (Uri) -> Uri?) = object : ResolutionStage {
        override val name = stageName
        override suspend fun resolve(uri: Uri): Uri? = rewrite(uri)
    }

    @Test
    fun eachStageSeesThePreviousRewriteAndNullKeepsTheLink() = runBlocking {
        val short = Uri.parse("https://short.example/abc")
        val context = UnifiedDeeplinkContext(short, "trace", mutableMapOf())
        val resolver = UnifiedUriResolver(
            listOf(
                stage("short") { Uri.parse("ralvorio://cashout?from=${it.lastPathSegment}") },
                stage("lcm") { null },
            ),
        )

        val result = resolver.resolve(short, context, telemetry)

        assertEquals("ralvorio://cashout?from=abc", result.toString())
        assertEquals(listOf("stage_short", "stage_lcm"), actions)
        assertEquals("ralvorio://cashout?from=abc", context.trace["url_result"])
        assertEquals(null, context.trace["url_lcm_out"])
    }
}
