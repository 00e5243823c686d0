package com.ralvorio.settings.profile.v2.personalAddress
