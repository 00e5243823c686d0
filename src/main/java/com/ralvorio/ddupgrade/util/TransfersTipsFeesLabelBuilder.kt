package com.ralvorio.ddupgrade.util
