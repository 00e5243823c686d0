package com.ralvorio.savings.utils
