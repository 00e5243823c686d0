/*
 * Declares an empty repository type with no members, which the landing repository below
 * implements.
 */
package com.ralvorio.landing.repositories

interface LandingRepository
