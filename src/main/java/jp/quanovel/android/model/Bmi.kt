/*
 * Computes a body mass index from height divided by 100 and weight, then sorts it into THIN below
 * 18.5, NORMAL below 25, otherwise FAT.
 */
package jp.quanovel.android.model

data class Bmi(private val bodyHeight: Float, private val bodyWeight: Float) {
    val value: Float
    val style: BmiStyle

    enum class BmiStyle { THIN, NORMAL, FAT }

    init {
        val m = bodyHeight / 100
        // A zero height yields positive infinity, which falls through to FAT.
        value = if (m != 0f) bodyWeight / (m * m) else Float.POSITIVE_INFINITY // 浮動小数点だから0割で例外にならないはず
        style =
            when {
                value < 18.5 -> BmiStyle.THIN
                18.5 <= value && value < 25 -> BmiStyle.NORMAL
                else -> BmiStyle.FAT
            }
    }
}
