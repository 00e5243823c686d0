/*
 * Builds a list of four chain icons and keeps it cached in the instance until a call asks for a
 * refresh. When both updated-illustration flags are true, it picks four figures whose genders
 * alternate and whose skin-tone groups are drawn at random. Each gender and skin-tone pair maps to
 * a group of drawables, and the icon is drawn from that group. Otherwise it uses the fixed default
 * list of four icons. All random choices go through the injected generator, so a fixed generator
 * gives a fixed result.
 */
package com.landemex.features.cashouttip.pifcurrency.usecase

import androidx.collection.SparseArrayCompat
import androidx.collection.set
import com.landemex.R
import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyRepository
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon
import com.ralvorio.core.exceptions.RalvorioException

class GetPifCurrencyIconSetUseCase(
    private val repository: PifCurrencyRepository,
    private val randomGenerator: (IntRange) -> Int = { range -> range.random() }
) {

    // Execute returns this same list instance, so a later refresh clears and refills the list that
    // earlier callers still hold.
    private val generatedIconList: ArrayList<PifCurrencyChainIcon> = arrayListOf()

    fun execute(refresh: Boolean = false): List<PifCurrencyChainIcon> {
        if (refresh) generatedIconList.clear()

        // The flags are read only when the cache is empty, so a change to them shows up only after
        // a refresh.
        return if (generatedIconList.isNotEmpty()) generatedIconList
        else if (isNewIllustrationsEnabled()) generatedIconList.apply {
            addAll(
                getNewIllustrationsIconSet()
            )
        }
        else generatedIconList.apply {
            addAll(DEFAULT_ICON_LIST)
        }
    }

    private fun isNewIllustrationsEnabled(): Boolean {
        return repository.isUpdatedIllustrationsRolledOut
                && repository.isUpdatedIllustrationsEnabled
    }

    private fun getNewIllustrationsIconSet(): List<PifCurrencyChainIcon> {
        val result = arrayListOf<PifCurrencyChainIcon>()
        val genders = generateRandomGenders()
        val skinTones = generateRandomSkinTones()
        // The map is rebuilt on every build, so drawables removed below are not used up across
        // refreshes.
        val iconGroupsMap: SparseArrayCompat<ArrayList<Int>> = generateIconGroupsMap()

        for (index in 0..3) {
            // Gender keys 200 and 300 plus skin keys 100 to 102 give six distinct sums (300 to 302
            // and 400 to 402), one per map entry; for example, male plus G2 is 401.
            val mapIndex = genders[index] + skinTones[index]
            val iconGroup: ArrayList<Int> = iconGroupsMap[mapIndex]
                ?: throw RalvorioException("Unable to find an icon set for the index = $mapIndex")

            // Removing the chosen drawable keeps one group from supplying the same icon twice. A
            // group is hit at most twice, because only positions 1 and 3 share a gender, and every
            // group holds two or more drawables.
            val drawableRes = iconGroup.removeAt(randomize(0 until iconGroup.size))
            result.add(PifCurrencyChainIcon(drawableRes))
        }

        return result
    }

    private fun randomize(range: IntRange): Int {
        return randomGenerator.invoke(range)
    }

    // Genders strictly alternate, and one random draw decides which gender comes first.
    fun generateRandomGenders(): IntArray =
        if (randomize(0..1) == 0)
            intArrayOf(FEMALE_GENDER_KEY, MALE_GENDER_KEY, FEMALE_GENDER_KEY, MALE_GENDER_KEY)
        else
            intArrayOf(MALE_GENDER_KEY, FEMALE_GENDER_KEY, MALE_GENDER_KEY, FEMALE_GENDER_KEY)

    // The first three tones are a random order of the three groups. The fourth is drawn on its
    // own, so it repeats one of them; a generator that always returns its lower bound gives 100,
    // 101, 102, 100.
    fun generateRandomSkinTones(): IntArray {
        val skinToneList = mutableListOf(SKIN_TONE_G1_KEY, SKIN_TONE_G2_KEY, SKIN_TONE_G3_KEY)
        val skinToneG1 = skinToneList.removeAt(randomize(0 until skinToneList.size))
        val skinToneG2 = skinToneList.removeAt(randomize(0 until skinToneList.size))
        val skinToneG3 = skinToneList[0]
        // Unlike the draws above, this value is used as a key, not an index, so the range covers
        // the key values 100 to 102.
        val skinToneG4 = randomize(SKIN_TONE_G1_KEY..SKIN_TONE_G3_KEY)

        return intArrayOf(skinToneG1, skinToneG2, skinToneG3, skinToneG4)
    }

    private fun generateIconGroupsMap(): SparseArrayCompat<ArrayList<Int>> {
        return SparseArrayCompat<ArrayList<Int>>().apply {
            set(FEMALE_GENDER_KEY + SKIN_TONE_G1_KEY, arrayListOf(
                R.drawable.ic_pif_icon_female_g1_0,
                R.drawable.ic_pif_icon_female_g1_1,
                R.drawable.ic_pif_icon_female_g1_2
            ))
            set(MALE_GENDER_KEY + SKIN_TONE_G1_KEY, arrayListOf(
                R.drawable.ic_pif_icon_male_g1_0,
                R.drawable.ic_pif_icon_male_g1_1
            ))
            set(FEMALE_GENDER_KEY + SKIN_TONE_G2_KEY, arrayListOf(
                R.drawable.ic_pif_icon_female_g2_0,
                R.drawable.ic_pif_icon_female_g2_1
            ))
            set(MALE_GENDER_KEY + SKIN_TONE_G2_KEY, arrayListOf(
                R.drawable.ic_pif_icon_male_g2_0,
                R.drawable.ic_pif_icon_male_g2_1
            ))
            set(FEMALE_GENDER_KEY + SKIN_TONE_G3_KEY, arrayListOf(
                R.drawable.ic_pif_icon_female_g3_0,
                R.drawable.ic_pif_icon_female_g3_1
            ))
            set(MALE_GENDER_KEY + SKIN_TONE_G3_KEY, arrayListOf(
                R.drawable.ic_pif_icon_male_g3_0,
                R.drawable.ic_pif_icon_male_g3_1
            ))
        }

    }

    private companion object {
        const val SKIN_TONE_G1_KEY = 100
        const val SKIN_TONE_G2_KEY = 101
        const val SKIN_TONE_G3_KEY = 102

        const val FEMALE_GENDER_KEY = 200
        const val MALE_GENDER_KEY = 300

        private val DEFAULT_ICON_LIST = listOf(
            PifCurrencyChainIcon(drawableRes = R.drawable.ic_pif_ninja),
            PifCurrencyChainIcon(drawableRes = R.drawable.ic_pif_astronaut),
            PifCurrencyChainIcon(drawableRes = R.drawable.ic_pif_judge),
            PifCurrencyChainIcon(drawableRes = R.drawable.ic_pif_superstar)
        )
    }
}
