package com.ralvorio.routing
