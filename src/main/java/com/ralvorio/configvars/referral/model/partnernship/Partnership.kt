/*
 * Gson root of employer partnership content, holding a list of sections in JSON order.
 */
package com.ralvorio.configvars.referral.model.partnernship

import com.google.gson.annotations.SerializedName

data class Partnership(@SerializedName(value = "sections") val sections: List<PartnershipSection>)
