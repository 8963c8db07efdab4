/*
 * Holds a pregnancy's profile: id, dates kept as yyyy-MM-dd strings, initial height and weight,
 * hospital, baby, age and a finished flag. Both constructors are private, so new instances come
 * only from the PregnancyBuilder factories or from the Parcel CREATOR. Each factory sets at most
 * one date field and wraps the object in a builder whose setters change it in place, and build
 * returns that same instance. Writing to and reading from a Parcel share one fixed field order.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Locale

/**
 * 妊娠情報
 */
class Pregnancy : ContentMarker, Parcelable {
    var id: Int? = null
    var initialBodyHeight: Float? = null
    var initialBodyWeight: Float? = null
    var dueDate: String? = null
    var lastMenstrualPeriodStartDate: String? = null
    var finishDate: String? = null
    var hospitalId: Int? = null
    var baby: Int? = null
    var age: Int? = null
    /**
     * Kept nullable so that an unset flag can be written to a parcel as null, and isFinished reads
     * null as false.
     */
    private var finished: Boolean? = null

    var isFinished: Boolean
        get() = finished == true
        set(finished) {
            this.finished = finished
        }

    private constructor() {
    }

    private constructor(parcel: Parcel) {
        this.id = parcel.readValue(Int::class.java.classLoader) as Int?
        this.dueDate = parcel.readString()
        this.lastMenstrualPeriodStartDate = parcel.readString()
        // A null read back becomes false, so an unset flag arrives as finished = false on the
        // receiving side.
        this.finished = parcel.readValue(Boolean::class.javaPrimitiveType!!.classLoader) as? Boolean ?: false
        this.finishDate = parcel.readString()
        this.hospitalId = parcel.readValue(Int::class.java.classLoader) as Int?
        this.baby = parcel.readValue(Int::class.java.classLoader) as Int?
        this.age = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    /**
     * The order id, dueDate, lastMenstrualPeriodStartDate, finished, finishDate, hospitalId, baby,
     * age must match the Parcel constructor exactly, and writeValue lets null Ints and a null flag
     * survive.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(dueDate)
        parcel.writeString(lastMenstrualPeriodStartDate)
        parcel.writeValue(finished)
        parcel.writeString(finishDate)
        parcel.writeValue(hospitalId)
        parcel.writeValue(baby)
        parcel.writeValue(age)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The builder wraps one mutable Pregnancy. Setters return the builder for chaining, and calls
     * made after build still change the returned object.
     */
    class PregnancyBuilder private constructor(private val pregnancy: Pregnancy) {

        fun build() = pregnancy

        fun setHospitalId(hospitalId: Int) = apply { pregnancy.hospitalId = hospitalId }

        fun setId(id: Int?) = apply { pregnancy.id = id }

        companion object {

            /**
             * [Pregnancy.dueDate]から構築する
             *
             * @param calendar 出産予定日
             * @return Builder
             */
            fun fromDueDate(calendar: Calendar): PregnancyBuilder {
                Pregnancy().let {
                    val year = calendar.get(Calendar.YEAR)
                    // Calendar.MONTH is zero-based, so MONTH 0 is written as month 01. Locale.US
                    // keeps the digits ASCII, and %04d pads the year to four places.
                    val month = calendar.get(Calendar.MONTH) + 1
                    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                    it.dueDate = String.format(Locale.US, "%04d-%02d-%02d", year, month, dayOfMonth)
                    return PregnancyBuilder(it)
                }
            }

            /**
             * [Pregnancy.lastMenstrualPeriodStartDate]から構築する
             *
             * @param calendar 最終月経開始日
             * @return Builder
             */
            fun fromLastMenstrualPeriodStartDate(calendar: Calendar): PregnancyBuilder {
                Pregnancy().let {
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                    it.lastMenstrualPeriodStartDate = String.format(Locale.US, "%04d-%02d-%02d", year, month, dayOfMonth)
                    return PregnancyBuilder(it)
                }
            }

            /**
             * 日付指定なし
             *
             * @return Builder
             */
            fun fromNoDate() = PregnancyBuilder(Pregnancy())

            /**
             * [Pregnancy.dueDate]から構築する
             *
             * [月][month]は[Calendar.MONTH]と違いマイナス0オフセットされていない任意の月です
             *
             * @param year  任意の年
             * @param month 任意の月
             * @param day   任意の日
             * @return Builder
             */
            fun fromDueDate(year: Int, month: Int, day: Int): PregnancyBuilder {
                Pregnancy().let {
                    // The month is used as given with no range check, e.g. month 3 and day 9 give
                    // the -03-09 suffix; invalid values are formatted unchanged.
                    it.dueDate = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
                    return PregnancyBuilder(it)
                }
            }

            /**
             * [Pregnancy.lastMenstrualPeriodStartDate]から構築する
             *
             * [月][month]は[Calendar.MONTH]と違いマイナス0オフセットされていない任意の月です
             *
             * @param year  任意の年
             * @param month 任意の月
             * @param day   任意の日
             * @return Builder
             */
            fun fromLastMenstrualPeriodStartDate(year: Int, month: Int, day: Int): PregnancyBuilder {
                Pregnancy().let {
                    // Uses the same formatting as fromDueDate(year, month, day) but stores the
                    // result in lastMenstrualPeriodStartDate, so dueDate stays null.
                    it.lastMenstrualPeriodStartDate = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
                    return PregnancyBuilder(it)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pregnancy> = object : Parcelable.Creator<Pregnancy> {
            override fun createFromParcel(parcel: Parcel): Pregnancy = Pregnancy(parcel)
            override fun newArray(size: Int): Array<Pregnancy?> = arrayOfNulls(size)
        }
    }
}
