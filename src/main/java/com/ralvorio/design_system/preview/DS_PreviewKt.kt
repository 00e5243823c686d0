package com.ralvorio.design_system.preview
