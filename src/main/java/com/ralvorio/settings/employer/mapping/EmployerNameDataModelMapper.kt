package com.ralvorio.settings.employer.mapping
