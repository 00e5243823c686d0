package com.ralvorio.design_system.utils
