package com.ralvorio.permissions.extensions
