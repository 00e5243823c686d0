package com.ralvorio.settings.employer.data
