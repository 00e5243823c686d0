/*
 * Declares an empty class with no fields and no methods.
 */
package com.ralvorio.earninaccount.screens.confirmkyc;

public final class ConfirmKYCFragmentViewModel_Factory {
}
