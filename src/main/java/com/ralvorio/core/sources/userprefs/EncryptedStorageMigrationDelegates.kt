package com.ralvorio.core.sources.userprefs
