package com.ralvorio.settings.employer.v2.compose
