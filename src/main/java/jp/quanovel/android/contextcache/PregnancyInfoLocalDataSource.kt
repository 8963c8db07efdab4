/*
 * Keeps PregnancyInfo in PregnancyInfoStore using the Context. Every update loads the whole
 * entity, changes some fields and saves all of it back, so fields an update does not touch keep
 * their stored values.
 */
package jp.quanovel.android.contextcache

import android.content.Context
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Prefecture
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.pref.PregnancyInfo
import jp.quanovel.android.pref.PregnancyInfoStore

class PregnancyInfoLocalDataSource(private val context: Context) {
  fun clear() {
    PregnancyInfoStore.clear(context)
  }

  fun getEntity(): PregnancyInfo {
    return PregnancyInfoStore.load(context)
  }

  /**
   * Nulls are handed to the update methods as they are, and the info is saved whatever those
   * methods do with them.
   */
  fun updateCheckups(hospital: Prefecture?, facility: City?, clinic: HospitalTopic?) {
    val info = PregnancyInfoStore.load(context)
    info.updateHospital(hospital)
    info.updateFacility(facility)
    info.updateClinic(clinic)
    PregnancyInfoStore.save(context, info)
  }

  /**
   * A null argument here overwrites the stored value with null.
   */
  fun updateWeightAndHeight(height: Float?, weight: Float?) {
    val info = PregnancyInfoStore.load(context)
    info.height = height
    info.weight = weight
    PregnancyInfoStore.save(context, info)
  }

  fun updateWeight(weight: Float?) {
    val info = PregnancyInfoStore.load(context)
    info.weight = weight
    PregnancyInfoStore.save(context, info)
  }

  /**
   * A null pregnancy changes nothing, but the unchanged info is still saved.
   */
  fun updateProfile(pregnancy: Pregnancy?) {
    val info = PregnancyInfoStore.load(context)
    if (pregnancy != null) {
      info.age = pregnancy.age
      info.updateFromPregnancy(pregnancy)
    }
    PregnancyInfoStore.save(context, info)
  }

  /**
   * A null confirmed keeps the stored flag, and a null pregnancy keeps the stored profile fields.
   */
  fun updateProfileWithFlag(pregnancy: Pregnancy?, confirmed: Boolean?) {
    val info = PregnancyInfoStore.load(context)
    if (confirmed != null) {
      info.isConfirmed = confirmed
    }
    if (pregnancy != null) {
      info.updateFromPregnancy(pregnancy)
    }
    PregnancyInfoStore.save(context, info)
  }

  /**
   * Sets the flag first, then hospital, facility and clinic, and applies pregnancy last. The whole
   * update is written in a single save.
   */
  fun updateAllInfo(
      pregnancy: Pregnancy?,
      confirmed: Boolean?,
      hospital: Prefecture?,
      facility: City?,
      clinic: HospitalTopic?
  ) {
    val info = PregnancyInfoStore.load(context)
    if (confirmed != null) {
      info.isConfirmed = confirmed
    }
    info.updateHospital(hospital)
    info.updateFacility(facility)
    info.updateClinic(clinic)
    if (pregnancy != null) {
      info.updateFromPregnancy(pregnancy)
    }
    PregnancyInfoStore.save(context, info)
  }
}
