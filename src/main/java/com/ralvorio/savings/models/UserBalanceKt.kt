package com.ralvorio.savings.models
