/*
 * Kotlin one-argument callback that appends each element it receives to a shared StringBuilder, in
 * one of two modes chosen by index.
 */
package com.ralvorio.support.zendesk.viewarticle.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleBodyAppender implements Function1 {
    public final int index;
    public final StringBuilder builder;

    public ArticleBodyAppender(StringBuilder builder, int index) {
        this.index = index;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.index) {
            case 0:
                // Mode 0 takes Strings and ends each with a newline, so "a" then "b" leaves
                // "a\nb\n". A non-String element throws ClassCastException.
                this.builder.append((String) element).append("\n");
                return Unit.INSTANCE;
            default:
                Byte value = (Byte) element;
                byte byteValue = value;
                StringBuilder sb = this.builder;
                // Spaces become %20; bytes outside both sets are percent-encoded.
                if (byteValue == 32) {
                    sb.append("%20");
                } else if (!io.ktor.http.a.a_3.contains(value) && !io.ktor.http.a.c.contains(value)) {
                    sb.append(io.ktor.http.a.i(byteValue));
                } else {
                    // A byte found in either set is appended as the char with the same code, for
                    // example 65 as 'A'.
                    sb.append((char) byteValue);
                }
                return Unit.INSTANCE;
        }
    }
}
