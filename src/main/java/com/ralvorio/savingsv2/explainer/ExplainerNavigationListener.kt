/*
 * Declares an empty listener interface with no methods to implement.
 */
package com.ralvorio.savingsv2.explainer

interface ExplainerNavigationListener {
}
