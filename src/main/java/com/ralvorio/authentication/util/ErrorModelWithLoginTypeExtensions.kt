package com.ralvorio.authentication.util
