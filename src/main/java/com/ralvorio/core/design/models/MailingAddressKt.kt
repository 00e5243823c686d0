package com.ralvorio.core.design.models
