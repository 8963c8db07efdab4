package jp.quanovel.android.presentation.helper

import jp.quanovel.android.data.repository.PregnancyInfoRepository

/**
 * 三つ子かどうかを判定するクラス。
 */
class TripletChecker(private val pregnancyInfoRepository: PregnancyInfoRepository) {

    /**
     * @return 三つ子かどうかを判定する。
     */
    fun isTriplets() = pregnancyInfoRepository.pregnancy.hospitalName?.contains("三重") ?: false
}
