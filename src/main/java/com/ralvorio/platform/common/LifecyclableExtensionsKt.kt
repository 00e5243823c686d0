package com.ralvorio.platform.common
