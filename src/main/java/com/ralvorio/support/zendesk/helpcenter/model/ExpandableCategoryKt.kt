package com.ralvorio.support.zendesk.helpcenter.model
