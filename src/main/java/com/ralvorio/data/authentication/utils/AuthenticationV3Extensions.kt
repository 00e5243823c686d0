package com.ralvorio.data.authentication.utils
