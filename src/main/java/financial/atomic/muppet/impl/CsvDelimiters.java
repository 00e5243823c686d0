/*
 * Holds the fixed set of characters treated as CSV delimiters: semicolon, comma and double quote.
 */
package financial.atomic.muppet.impl;

import java.util.Set;

public abstract class CsvDelimiters {
    public static final Set delimiters = kotlin.collections.ArraysKt.toSet(new Character[]{';', ',', '"'});
}
