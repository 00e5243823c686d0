package com.ralvorio.data.card.models

enum class ContactType {
    Home,
    Work,
    Mobile,
    Other
}
