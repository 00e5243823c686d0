/*
 * A marker with no members, serving as the bound for step controller types.
 */
package com.ralvorio.stepcontroller

interface Step
