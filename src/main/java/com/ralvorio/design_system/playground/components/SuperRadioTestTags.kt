/*
 * Enum pairing five constants with fixed strings exposed through value.
 */
package com.ralvorio.design_system.playground.components

enum class SuperRadioTestTags(val value: String) {
    Input1("google"),
    Input2("trailing"),
    Input3("content"),
    Input4("checkbox"),
    Input5("vertical")
}
