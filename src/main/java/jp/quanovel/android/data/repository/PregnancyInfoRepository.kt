/*
 * Declares the stored pregnancy info, with setters for the pregnancy, its finished flag, birth
 * place details, height and weight.
 */
package jp.quanovel.android.data.repository

import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.model.Prefecture
import jp.quanovel.android.pref.PregnancyInfo

interface PregnancyInfoRepository {
    /**
     * UserPregnancyLoader reads this before and after its writes and compares the two with != to
     * decide whether to emit.
     */
    val pregnancy: PregnancyInfo

    fun clear()

    /**
     * prefecture, city and hospital default to null, so a caller may pass only the pregnancy and
     * the finished flag.
     */
    fun saveAll(pregnancy: Pregnancy?,
                isFinished: Boolean?,
                prefecture: Prefecture? = null,
                city: City? = null,
                hospital: HospitalTopic? = null)
    fun savePregnancy(pregnancy: Pregnancy?, isFinished: Boolean = false)
    fun saveBirth(prefecture: Prefecture?, city: City?, hospital: HospitalTopic?)
    /**
     * UserPregnancyLoader passes null for isFinished and stores that flag separately through
     * ActionFlagRepository.
     */
    fun updatePregnancy(pregnancy: Pregnancy?, isFinished: Boolean?)
    fun deletePregnancy(pregnancy: Pregnancy?)

    fun setHeightAndWeight(height: Float?, weight: Float?)
    fun setWeight(weight: Float?)
}
