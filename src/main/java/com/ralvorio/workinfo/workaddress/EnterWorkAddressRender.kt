package com.ralvorio.workinfo.workaddress

sealed class EnterWorkAddressRender {
    object CloseScreen : EnterWorkAddressRender()
}
