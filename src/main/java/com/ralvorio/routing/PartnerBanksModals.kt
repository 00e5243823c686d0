package com.ralvorio.routing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The partner bank modal that FragmentKey.PartnerBanksActions.ModalPage opens. */
@Parcelize
class PartnerBanksModals : Parcelable
