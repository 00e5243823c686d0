/*
 * Forwards two lifecycle events to an ActiveHours receiver by reflection. On ON_START and on
 * ON_STOP it builds a class name and a method name from encoded strings, looks up a public
 * no-argument method and invokes it on the held receiver. When a MethodCallsLogger is supplied,
 * each branch first asks logger.approveCall with a decoded name and call type 1, and skips the
 * invocation if the logger refuses. A pass with onAny set or any other event does nothing, and
 * every throwable caught is rethrown unchecked through sneakyThrow.
 */
package com.landemex.core;

import decoder.CodePointMapper;
import decoder.CodePointReader;
import decoder.ConstantSource;
import decoder.PrimaryConstantSource;
import decoder.SecondaryConstantSource;
import decoder.TertiaryConstantSource;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.landemex.BitArithmetic;
import com.landemex.CharArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.landemex.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls for ActiveHours instance.
 */
public class ActiveHours_LifecycleAdapter implements GeneratedAdapter {

    /**
     * Receiver whose methods are invoked; set once in the constructor and read on every matching
     * event.
     */
    final ActiveHours mReceiver;

    ActiveHours_LifecycleAdapter(ActiveHours receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(final LifecycleOwner owner, final Lifecycle.Event event,
            final boolean onAny, final MethodCallsLogger logger) {
        try {
            boolean hasLogger = logger != null;
            // No ON_ANY handler exists here, so a pass with onAny set ends before any event is
            // checked.
            if (onAny) {
                return;
            }
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    int seed = PrimaryConstantSource.value();
                    // A false reply from approveCall skips the reflective call for this event.
                    if (!logger.approveCall(StringDecoder.decode("", (short) ((seed | 0xffffdbfb) & (~seed | ~-9221))),
                            1)) {
                        return;
                    }
                }
                ActiveHours receiver = this.mReceiver;
                int seed = ConstantSource.value();
                // the receiver's class and method names are stored encoded and resolved by reflection
                Class<?> receiverClass = Class.forName(IntOps.decode("",
                        (short) (~-23841 & seed | ~seed & ~0x5d20), (short) BitArithmetic.mix(ConstantSource.value(), -2925)));
                // With empty parameter types, getMethod finds only a public method with no
                // parameters, inherited ones included; otherwise it throws NoSuchMethodException,
                // which the outer catch rethrows.
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                Method method = receiverClass.getMethod(BitArithmetic.decode("", (short) IntArithmetic.mix(TertiaryConstantSource.value(), 11122),
                        (short) BitArithmetic.mix(TertiaryConstantSource.value(), 12837)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(receiver, arguments);
                    // Ends the dispatch once the ON_START method has run.
                    return;
                } catch (final InvocationTargetException e) {
                    // Unwrapping passes the receiver's own exception to the caller instead of the
                    // reflection wrapper.
                    throw e.getCause();
                }
            }
            if (event == Lifecycle.Event.ON_STOP) {
                if (hasLogger) {
                    int seed = SecondaryConstantSource.value();
                    // Equivalent to seed XOR 0x7ea7, cut to 16 bits, because the two constants are
                    // equal.
                    short key = (short) (~32423 & seed | ~seed & 0x7ea7);
                    // Sized from the input's char count; a code point takes at least one char, so
                    // the loop cannot write past the end.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // adds key to itself without the + operator
                        int sum = key;
                        int carry = key;
                        // Example with key 3: partial 0 and carry 6, then partial 6 and carry 0,
                        // so sum ends as 6.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[length] = mapper.fromValue(CharArithmetic.combine(BitArithmetic.combine(BitArithmetic.combine(sum, key), length), value));
                        // increments length without the + operator
                        int increment = 1;
                        // Example with length 1: partial 0 and increment 2, then partial 2 and
                        // increment 0, so length becomes 2.
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    // Only the first length entries were filled, so only those form the name.
                    if (!logger.approveCall(new String(codePoints, 0, length), 1)) {
                        return;
                    }
                }
                ActiveHours receiver = this.mReceiver;
                int seed = SecondaryConstantSource.value();
                // An unknown class name raises ClassNotFoundException, which reaches the outer
                // catch.
                Class<?> receiverClass = Class.forName(CharArithmetic.decode("",
                        (short) ((seed | 0x18ab) & (~seed | ~6315))));
                Class<?>[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                Method method = receiverClass.getMethod(BitArithmetic.unmask("", (short) IntArithmetic.mix(TertiaryConstantSource.value(), 13875),
                        (short) (TertiaryConstantSource.value() ^ 0x6484)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(receiver, arguments);
                } catch (final InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            // Catches reflection failures and the unwrapped receiver exceptions alike and rethrows
            // them unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw and is never produced.
        throw (T) thrown;
    }
}
