/*
 * Marker interface with no members, implemented by CashOutFlowDataRepository.
 */
package com.landemex.features.cashouttip.flow

interface CashOutFlowRepository
