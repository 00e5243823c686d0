/*
 * Empty class with no fields; the _Impl factory only stores one as its delegate.
 */
package com.ralvorio.ddupgrade.viewmodels;

public final class CardPayDaySummaryViewModel_Factory {
}
