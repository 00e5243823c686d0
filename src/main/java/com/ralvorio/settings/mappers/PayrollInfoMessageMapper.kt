/*
 * Takes a SectionNameMapper as its only constructor dependency and keeps it private.
 */
package com.ralvorio.settings.mappers

class PayrollInfoMessageMapper(
    private val mapper: SectionNameMapper
) {
}
