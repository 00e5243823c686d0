package com.ralvorio.platform.services.configuration
