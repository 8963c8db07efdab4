/*
 * Implements PregnancyInfoRepository by delegating to PregnancyInfoLocalDataSource. Every read
 * goes back to the store, and every write is a load-change-save done in that data source.
 */
package jp.quanovel.android.contextcache

import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Prefecture
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.pref.PregnancyInfo

class PregnancyInfoRepositoryImpl(private val localDataSource: PregnancyInfoLocalDataSource) :
  PregnancyInfoRepository {

  /**
   * Nothing is cached, so each access loads a fresh copy from the store.
   */
  override val pregnancy: PregnancyInfo
    get() = localDataSource.getEntity()

  override fun setHeightAndWeight(height: Float?, weight: Float?) {
    localDataSource.updateWeightAndHeight(height, weight)
  }

  override fun setWeight(weight: Float?) {
    localDataSource.updateWeight(weight)
  }

  override fun clear() {
    localDataSource.clear()
  }

  /**
   * Goes through saveAll with null hospital, facility and clinic, so those three are passed to
   * their update methods as null.
   */
  override fun savePregnancy(
      pregnancy: Pregnancy?,
      confirmed: Boolean,
  ) {
    saveAll(pregnancy, confirmed, null, null, null)
  }

  override fun saveBirth(hospital: Prefecture?, facility: City?, clinic: HospitalTopic?) {
    localDataSource.updateCheckups(hospital, facility, clinic)
  }

  override fun updatePregnancy(
      pregnancy: Pregnancy?,
      confirmed: Boolean?,
  ) {
    localDataSource.updateProfileWithFlag(pregnancy, confirmed)
  }

  override fun saveAll(
      pregnancy: Pregnancy?,
      confirmed: Boolean?,
      hospital: Prefecture?,
      facility: City?,
      clinic: HospitalTopic?
  ) {
    localDataSource.updateAllInfo(pregnancy, confirmed, hospital, facility, clinic)
  }

  /**
   * Calls updateProfile, which copies the given pregnancy's age and fields into the stored info.
   * With null, it only saves the stored info again.
   */
  override fun deletePregnancy(pregnancy: Pregnancy?) {
    localDataSource.updateProfile(pregnancy)
  }
}
