/*
 * Flow source of registration completion state whose only possible input is null.
 */
package com.ralvorio.data.onboarding.registration

import com.ralvorio.core.sources.FlowDataSource

interface UserRegistrationCachedDataSource :
    FlowDataSource<Nothing?, UserRegistrationCompletionState>
