package com.ralvorio.design_system.components.content.avatar
