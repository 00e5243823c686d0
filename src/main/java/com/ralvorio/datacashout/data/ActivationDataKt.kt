package com.ralvorio.datacashout.data
