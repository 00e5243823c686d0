/*
 * Holds a mutable set of header names that stays null until assigned.
 */
package financial.atomic.muppet.http;

public final class HeaderBuilder {
    public java.util.Set<String> headers;
}
