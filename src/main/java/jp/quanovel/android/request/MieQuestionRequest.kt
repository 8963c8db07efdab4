/*
 * Nests the birthing flag and the maternal age group under one mieQuestion field.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.MaternalAgeGroup

class MieQuestionRequest(
        birthing: Boolean,
        age: MaternalAgeGroup) {

    private val mieQuestion = MieQuestionData(
            birthing = birthing,
            age = age)

    /**
     * This nested class is private, so the pair can only be built inside this request.
     */
    private class MieQuestionData(
            private val birthing: Boolean,
            private val age: MaternalAgeGroup)
}
