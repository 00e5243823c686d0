/*
 * Marker interface extending Trackable and adding no members of its own.
 */
package com.ralvorio.data.marketplace.template.domain.models.components

interface Clickable : Trackable {

}
