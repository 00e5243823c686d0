/*
 * Contract for holding the latest status model, which may be absent.
 */
package com.ralvorio.bashwithach.landing.repository

import com.ralvorio.data.balanceshield.model.BashStatusModel

interface StayEnrollResponseLocalCache {
    var status: BashStatusModel?
}
