package com.ralvorio.tools.attribution
