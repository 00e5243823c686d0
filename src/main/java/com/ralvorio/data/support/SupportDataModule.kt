/*
 * Member-less object that the factories in this package read before constructing each provided
 * instance.
 */
package com.ralvorio.data.support

object SupportDataModule
