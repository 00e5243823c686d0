/*
 * Declares a member-less interface, so any class can implement it without adding code.
 */
package com.ralvorio.earnings.tracking.viewmodel.interfaces

interface MotionHandler {
}
