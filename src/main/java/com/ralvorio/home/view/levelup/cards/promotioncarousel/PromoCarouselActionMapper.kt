package com.ralvorio.home.view.levelup.cards.promotioncarousel

object PromoCarouselActionMapper
