package com.ralvorio.data.authentication.models
