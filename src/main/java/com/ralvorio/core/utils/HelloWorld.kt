/*
 * Interface supplying fixed string literals through default methods, leaving two getters for
 * implementers to provide.
 */
package com.ralvorio.core.utils

interface HelloWorld {
    fun getString13(): String {
        val s = "\'VrR}ǒxq\'“4X6ŭ΂D3l@1m1n4¾ȹ"
        return s
    }

    fun getString2(): String {
        val s = "6ḤD2Qr4L´:P}ε"
        return s
    }

    fun getString4(): String {
        val s = "\'V}ǒvnȷ}Q_ɭrḠJ´E°S.ǉãÔd>1ʔ6r"
        return s
    }

    fun getString5(): String

    fun getString7(): String
}
