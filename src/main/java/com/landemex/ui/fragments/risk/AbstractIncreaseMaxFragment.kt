/*
 * Base for the increase-max fragments; builds an IncreaseMaxRepository from a lambda returning the
 * fragment's current, possibly null, activity.
 */
package com.landemex.ui.fragments.risk

import com.landemex.repositories.risk.IncreaseMaxRepository
import com.landemex.ui.fragments.AbstractSupportFragment

abstract class AbstractIncreaseMaxFragment : AbstractSupportFragment() {
  
  fun createRepositoryInstance(): IncreaseMaxRepository {
    return IncreaseMaxRepository.createInstance { activity }
  }
}
