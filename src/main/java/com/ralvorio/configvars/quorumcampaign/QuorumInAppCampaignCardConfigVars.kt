/*
 * Declares an empty interface with no members, so implementing it requires nothing.
 */
package com.ralvorio.configvars.quorumcampaign

interface QuorumInAppCampaignCardConfigVars
