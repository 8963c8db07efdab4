package jp.quanovel.android.pref;

import android.content.Context;
import e.a.a.a.b.a;

/**
 * Persists PregnancyInfo in the "PregnancyInfo" file, one key per field. Every value is written as
 * a string except the boolean under "isRegisteredByDueDate".
 */
public final class PregnancyInfoStore {

    private static final String getPreferenceName() {

        return "PregnancyInfo";
    }

    public static final void clear(final Context context) {

        a.a(context, getPreferenceName());
    }

    /**
     * Starts from a new PregnancyInfo and overwrites only the fields whose key passes the guard;
     * the rest keep their initial values.
     */
    public static final PregnancyInfo load(final Context context) {

        final PregnancyInfo info = new PregnancyInfo();

        if (a.b(context, getPreferenceName(), "pregnancyJson")) {

            info.setPregnancyJson(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "pregnancyJson", null)));
        }

        if (a.b(context, getPreferenceName(), "id")) {

            info.setPregnancyId(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "id", null)));
        }

        if (a.b(context, getPreferenceName(), "dueDate")) {

            info.setDueDate(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "dueDate", null)));
        }

        if (a.b(context, getPreferenceName(), "lastMenstrualPeriodStartDate")) {

            info.setLastMenstrualPeriodStartDate(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "lastMenstrualPeriodStartDate", null)));
        }

        // "isRegisteredByDueDate" feeds setConfirmed, and save writes isConfirmed back under it.
        if (a.b(context, getPreferenceName(), "isRegisteredByDueDate")) {

            info.setConfirmed(new e.a.a.a.a.a().d(
                a.c(context, getPreferenceName(), "isRegisteredByDueDate", false)));
        }

        if (a.b(context, getPreferenceName(), "finishDate")) {

            info.setFinishDate(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "finishDate", null)));
        }

        // From here on, keys and setters pair by position, not by name. "prefectureId" and
        // "prefectureName" hold the hospital id and name, "cityId" and "cityName" the facility,
        // and "hospitalId" and "hospitalName" the clinic. Changing the pairing here without
        // changing save swaps the data on the next load.
        if (a.b(context, getPreferenceName(), "prefectureId")) {

            info.setHospitalId(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "prefectureId", null)));
        }

        if (a.b(context, getPreferenceName(), "prefectureName")) {

            info.setHospitalName(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "prefectureName", null)));
        }

        if (a.b(context, getPreferenceName(), "cityId")) {

            info.setFacilityId(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "cityId", null)));
        }

        if (a.b(context, getPreferenceName(), "cityName")) {

            info.setFacilityName(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "cityName", null)));
        }

        if (a.b(context, getPreferenceName(), "hospitalId")) {

            info.setClinicId(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "hospitalId", null)));
        }

        if (a.b(context, getPreferenceName(), "hospitalName")) {

            info.setClinicName(new e.a.a.a.a.a().c(
                a.f(context, getPreferenceName(), "hospitalName", null)));
        }

        // Weight and height are stored as strings. The round trip relies on
        // FloatStringConverter.parse accepting what its format produced.
        if (a.b(context, getPreferenceName(), "initialBodyWeight")) {

            info.setWeight(new PregnancyInfo.FloatStringConverter().parse(
                a.f(context, getPreferenceName(), "initialBodyWeight", null)));
        }

        if (a.b(context, getPreferenceName(), "initialBodyHeight")) {

            info.setHeight(new PregnancyInfo.FloatStringConverter().parse(
                a.f(context, getPreferenceName(), "initialBodyHeight", null)));
        }

        // Baby number and age go through IntegerStringConverter in the same way, under the keys
        // "baby" and "age".
        if (a.b(context, getPreferenceName(), "baby")) {

            info.setBabyNumber(new PregnancyInfo.IntegerStringConverter().parse(
                a.f(context, getPreferenceName(), "baby", null)));
        }

        if (a.b(context, getPreferenceName(), "age")) {

            info.setAge(new PregnancyInfo.IntegerStringConverter().parse(
                a.f(context, getPreferenceName(), "age", null)));
        }

        return info;
    }

    /**
     * Writes every field unconditionally, in the same key order as load.
     */
    public static final void save(final Context context,
                                  final PregnancyInfo info) {

        a.j(context, getPreferenceName(), "pregnancyJson",
            new e.a.a.a.a.a().g(info.getPregnancyJson()));

        a.j(context, getPreferenceName(), "id",
            new e.a.a.a.a.a().g(info.getPregnancyId()));

        a.j(context, getPreferenceName(), "dueDate",
            new e.a.a.a.a.a().g(info.getDueDate()));

        a.j(context, getPreferenceName(), "lastMenstrualPeriodStartDate",
            new e.a.a.a.a.a().g(info.getLastMenstrualPeriodStartDate()));

        a.g(context, getPreferenceName(), "isRegisteredByDueDate",
            new e.a.a.a.a.a().h(info.isConfirmed()));

        a.j(context, getPreferenceName(), "finishDate",
            new e.a.a.a.a.a().g(info.getFinishDate()));

        // Must mirror the pairing in load: getHospitalId goes to "prefectureId", getFacilityId to
        // "cityId", and getClinicId to "hospitalId".
        a.j(context, getPreferenceName(), "prefectureId",
            new e.a.a.a.a.a().g(info.getHospitalId()));

        a.j(context, getPreferenceName(), "prefectureName",
            new e.a.a.a.a.a().g(info.getHospitalName()));

        a.j(context, getPreferenceName(), "cityId",
            new e.a.a.a.a.a().g(info.getFacilityId()));

        a.j(context, getPreferenceName(), "cityName",
            new e.a.a.a.a.a().g(info.getFacilityName()));

        a.j(context, getPreferenceName(), "hospitalId",
            new e.a.a.a.a.a().g(info.getClinicId()));

        a.j(context, getPreferenceName(), "hospitalName",
            new e.a.a.a.a.a().g(info.getClinicName()));

        a.j(context, getPreferenceName(), "initialBodyWeight",
            new PregnancyInfo.FloatStringConverter().format(info.getWeight()));

        a.j(context, getPreferenceName(), "initialBodyHeight",
            new PregnancyInfo.FloatStringConverter().format(info.getHeight()));

        a.j(context, getPreferenceName(), "baby",
            new PregnancyInfo.IntegerStringConverter().format(info.getBabyNumber()));

        a.j(context, getPreferenceName(), "age",
            new PregnancyInfo.IntegerStringConverter().format(info.getAge()));
    }
}
