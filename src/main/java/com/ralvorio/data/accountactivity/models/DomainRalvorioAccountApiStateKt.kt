package com.ralvorio.data.accountactivity.models
