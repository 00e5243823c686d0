/*
 * Marker interface without members, implemented by PayDayExperienceRepository.
 */
package com.ralvorio.home.data.express

interface PayDayExperienceRepositoryImpl
