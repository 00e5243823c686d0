package com.ralvorio.creditmonitoring
