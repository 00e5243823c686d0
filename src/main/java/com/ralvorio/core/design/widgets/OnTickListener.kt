/*
 * Declares an empty interface with no methods to implement.
 */
package com.ralvorio.core.design.widgets

interface OnTickListener
