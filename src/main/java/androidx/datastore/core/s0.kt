/*
 * Suspend lambda that feeds items from the channel in p.d to the consumer in p.c_2 and stops when
 * the AtomicInteger in p.e.b_3 falls to zero. Label o is 0 on a fresh start, 1 while suspended in
 * receive and 2 while suspended in the consumer. A fresh start requires a positive counter and
 * throws otherwise.
 */
package androidx.datastore.core

import com.google.android.gms.internal.mlkit_vision_barcode.d5
import java.util.concurrent.atomic.AtomicInteger

/** Hands channel items to the consumer until the pending counter drops to zero. */
class s0(
    @JvmField val p: com.optimizely.ab.android.user_profile.e,
    continuation: kotlin.coroutines.c?
) : kotlin.coroutines.jvm.internal.i(2, continuation), kotlin.jvm.functions.m {
    @JvmField
    var n: M? = null

    @JvmField
    var o: Int = 0

    override fun create(value: Any?, continuation: kotlin.coroutines.c?): kotlin.coroutines.c {
        return s0(p, continuation)
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value, continuation as kotlin.coroutines.c) as s0).invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.a.COROUTINE_SUSPENDED
        val owner = p
        if (o != 0) {
            if (o != 1) {
                if (o != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                d5.c(result)
            } else {
                // On resume at label 1, result is the received item, which goes to the consumer
                // saved in n.
                val consumer = n!!
                d5.c(result)
                n = null
                o = 2
                if (consumer.invoke(result, this) === suspended) {
                    return suspended
                }
            }
            // Each handled item decrements the counter once, and zero ends the lambda with Unit.
            // With no other changes, a counter of 2 lets two items through.
            if (((owner.e as androidx.appcompat.app.I).b_3 as AtomicInteger).decrementAndGet() == 0) {
                return kotlin.Unit
            }
        } else {
            d5.c(result)
            if (((owner.e as androidx.appcompat.app.I).b_3 as AtomicInteger).get() <= 0) {
                throw IllegalStateException("Check failed.")
            }
        }
        while (true) {
            kotlinx.coroutines.G.p((owner.b_3 as kotlinx.coroutines.CoroutineScope).coroutineContext)
            val consumer = owner.c_2 as M
            val channel = owner.d as kotlinx.coroutines.channels.h
            // The consumer stays in n only while receive may suspend, so the label 1 resume can
            // still reach it.
            n = consumer
            o = 1
            val item = channel.m(this)
            if (item === suspended) {
                break
            }
            n = null
            o = 2
            if (consumer.invoke(item, this) === suspended) {
                break
            }
            if (((owner.e as androidx.appcompat.app.I).b_3 as AtomicInteger).decrementAndGet() == 0) {
                return kotlin.Unit
            }
        }
        // A break means receive or the consumer suspended, so the marker is returned and the label
        // resumes the work.
        return suspended
    }
}
