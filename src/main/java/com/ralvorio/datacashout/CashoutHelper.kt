package com.ralvorio.datacashout
