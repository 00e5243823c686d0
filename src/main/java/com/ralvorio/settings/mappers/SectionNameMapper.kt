/*
 * Declares SectionNameMapper with a no-argument constructor and no members.
 */
package com.ralvorio.settings.mappers

class SectionNameMapper {

}
