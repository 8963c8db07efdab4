/*
 * Keeps pregnancy details as flat nullable fields, plus an optional Gson JSON snapshot of a
 * Pregnancy. Hospital, facility and clinic are each stored as a string id and a name. The update
 * methods copy these from model objects, and the get methods rebuild the objects, returning null
 * when the id is missing or not an integer. toPregnancyData prefers the JSON snapshot and falls
 * back to the flat fields. The nested converters map Float and Int to and from String for Spot's
 * TypeConverter.
 */
package jp.quanovel.android.pref

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.model.Prefecture

class PregnancyInfo {
    var pregnancyJson: String? = null

    var pregnancyId: String? = null

    var dueDate: String? = null

    var lastMenstrualPeriodStartDate: String? = null

    var isConfirmed = false

    var finishDate: String? = null

    var hospitalId: String? = null

    var hospitalName: String? = null

    var facilityId: String? = null

    var facilityName: String? = null

    var clinicId: String? = null

    var clinicName: String? = null

    var weight: Float? = null

    var height: Float? = null

    var babyNumber: Int? = null

    var age: Int? = null

    private val gson: Gson = GsonBuilder().create()

    /**
     * A null clinic leaves the stored id and name unchanged rather than clearing them; the id is
     * kept in text form.
     */
    fun updateClinic(clinic: HospitalTopic?) {
        clinic?.let {
            clinicId = it.id.toString()
            clinicName = it.name
        }
    }

    fun updateHospital(hospital: Prefecture?) {
        hospital?.let {
            hospitalId = it.id.toString()
            hospitalName = it.name
        }
    }

    /**
     * Only the JSON snapshot is written here; the flat fields stay as they were, but
     * toPregnancyData will now read the snapshot instead.
     */
    fun updateFromPregnancy(pregnancy: Pregnancy) {
        pregnancyJson = gson.toJson(pregnancy)
    }

    fun updateFacility(facility: City?) {
        facility?.let {
            facilityId = it.id.toString()
            facilityName = it.name
        }
    }

    fun getFacility(): City? {
        // A missing id or non-numeric text yields null; "12" gives City(12, facilityName), even
        // when the name is null.
        val id = facilityId?.toIntOrNull() ?: return null
        return City(id, facilityName)
    }

    fun getClinic(): HospitalTopic? {
        val id = clinicId?.toIntOrNull() ?: return null
        return HospitalTopic(id, clinicName)
    }

    fun getHospital(): Prefecture? {
        val id = hospitalId?.toIntOrNull() ?: return null
        return Prefecture(id, hospitalName)
    }

    fun toPregnancyData(): PregnancyData? {
        // Whenever the snapshot is non-empty it wins, and the flat fields are ignored.
        return if (!pregnancyJson.isNullOrEmpty()) {
            PregnancyData(gson.fromJson(pregnancyJson, Pregnancy::class.java))
        } else {
            // The fallback depends on pregnancyId parsing: "7" gives id 7, while a missing or
            // non-numeric id makes the whole result null, even if the other fields are set.
            val id = pregnancyId?.toIntOrNull() ?: return null
            PregnancyData(
                id = id,
                dueDate = dueDate,
                lastMenstrualPeriodStartDate = lastMenstrualPeriodStartDate,
                finishDate = finishDate,
                hospitalId = getClinic()?.id,
                babyNumber = babyNumber,
                age = age
            )
        }
    }

    val isPlanned: Boolean
        get() = isConfirmed

    /**
     * This is also true when no pregnancy data exists at all, and the JSON is parsed again on
     * every read.
     */
    val hasNoDueDate: Boolean
        get() = toPregnancyData()?.dueDate == null

    /** True once a birth (finish) date is stored. */
    fun isFinished(): Boolean = finishDate != null

    /**
     * Equality covers only pregnancyJson, isConfirmed, the hospital, facility and clinic ids and
     * names, babyNumber and age; hashCode folds in exactly these fields, so any change must be
     * made to both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PregnancyInfo

        return when {
            pregnancyJson != other.pregnancyJson -> false
            isConfirmed != other.isConfirmed -> false
            hospitalId != other.hospitalId -> false
            hospitalName != other.hospitalName -> false
            facilityId != other.facilityId -> false
            facilityName != other.facilityName -> false
            clinicId != other.clinicId -> false
            clinicName != other.clinicName -> false
            babyNumber != other.babyNumber -> false
            else -> age == other.age
        }
    }

    /**
     * Uses the usual multiply-by-31 fold: null strings contribute 0, and the Int fields add their
     * own value directly.
     */
    override fun hashCode(): Int = (pregnancyJson?.hashCode() ?: 0).let { result ->
        ((((((((result * 31 + isConfirmed.hashCode()) * 31 + (hospitalId?.hashCode() ?: 0)) * 31
                + (hospitalName?.hashCode() ?: 0)) * 31 + (facilityId?.hashCode() ?: 0)) * 31
                + (facilityName?.hashCode() ?: 0)) * 31 + (clinicId?.hashCode() ?: 0)) * 31
                + (clinicName?.hashCode() ?: 0)) * 31 + (babyNumber ?: 0)) * 31 + (age ?: 0)
    }

    class FloatStringConverter : io.github.kobakei.spot.converter.TypeConverter<Float, String>() {
        /**
         * Null, empty or unparsable text such as "abc" all read back as null.
         */
        override fun convertFromSupportedType(s: String?): Float? = if (s.isNullOrEmpty()) null else s.toFloatOrNull()
        /**
         * Writes one decimal place, so 52.47f is stored as "52.5" and reads back as 52.5f; any
         * finer precision is lost.
         */
        override fun convertToSupportedType(f: Float?): String? = f?.let { okhttp3.internal.format("%.1f", it) }
    }

    class IntegerStringConverter : io.github.kobakei.spot.converter.TypeConverter<Int, String>() {
        override fun convertFromSupportedType(s: String?): Int? = if (s.isNullOrEmpty()) null else s.toIntOrNull()
        /**
         * Plain decimal text, with null kept as null.
         */
        override fun convertToSupportedType(i: Int?): String? = i?.toString()
    }

    /**
     * A flat snapshot of the pregnancy fields, built either from a Pregnancy or from the stored
     * fields.
     */
    class PregnancyData(
        val id: Int?,
        val dueDate: String?,
        val lastMenstrualPeriodStartDate: String?,
        val finishDate: String?,
        val hospitalId: Int?,
        var babyNumber: Int?,
        var age: Int?
    ) {
        /**
         * Pregnancy.baby maps to babyNumber; the other values copy across under the same names.
         */
        constructor(pregnancy: Pregnancy) : this(
            id = pregnancy.id,
            dueDate = pregnancy.dueDate,
            lastMenstrualPeriodStartDate = pregnancy.lastMenstrualPeriodStartDate,
            finishDate = pregnancy.finishDate,
            hospitalId = pregnancy.hospitalId,
            babyNumber = pregnancy.baby,
            age = pregnancy.age
        )
    }
}
