/*
 * Saves a PregnancyInfo as sixteen entries in the preference file "PregnancyInfo" and rebuilds it
 * from them. Most fields are plain strings, one is a boolean, and the weight, height, baby count
 * and age are numbers kept as strings through converters nested in PregnancyInfo. load restores
 * each key only when it is present, save writes all sixteen on every call, and clear removes them
 * together. Each key must use the same converter and getter type in load and save, or the value
 * read back will not match what was written.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.internal.PreferencesUtil;
import io.github.kobakei.spot.converter.DefaultTypeConverter;

public final class PregnancyInfoStore {

    private static final String getPreferenceName() {

        return "PregnancyInfo";
    }

    public static final void clear(final Context context) {

        PreferencesUtil.clear(context, getPreferenceName());
    }

    /**
     * Every key has its own contains check, so load copes with a file that lacks some keys; e.g.
     * if only "dueDate" and "age" exist, the result has those two fields set and the other
     * fourteen at PregnancyInfo defaults.
     */
    public static final PregnancyInfo load(final Context context) {

        final PregnancyInfo info = new PregnancyInfo();

        // pregnancyJson is kept as an opaque string; nothing in this class parses it.
        if (PreferencesUtil.contains(context, getPreferenceName(), "pregnancyJson")) {

            info.setPregnancyJson(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "pregnancyJson", null)));
        }

        // Key "id" fills the pregnancy id and is read as a string.
        if (PreferencesUtil.contains(context, getPreferenceName(), "id")) {

            info.setPregnancyId(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "id", null)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), "dueDate")) {

            info.setDueDate(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "dueDate", null)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), "lastMenstrualPeriodStartDate")) {

            info.setLastMenstrualPeriodStartDate(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "lastMenstrualPeriodStartDate", null)));
        }

        // The boolean under "isRegisteredByDueDate" becomes the confirmed flag, read with
        // getBoolean to match the putBoolean in save.
        if (PreferencesUtil.contains(context, getPreferenceName(), "isRegisteredByDueDate")) {

            info.setConfirmed(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getBoolean(context, getPreferenceName(), "isRegisteredByDueDate", false)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), "finishDate")) {

            info.setFinishDate(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "finishDate", null)));
        }

        // Keys and setters are paired by position in this chain, not by name: "prefectureId" and
        // "prefectureName" fill the hospital id and name, "cityId" and "cityName" the facility id
        // and name, and "hospitalId" and "hospitalName" the clinic id and name. save uses the same
        // pairing, so a change here must be made there too.
        if (PreferencesUtil.contains(context, getPreferenceName(), "prefectureId")) {

            info.setHospitalId(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "prefectureId", null)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), "prefectureName")) {

            info.setHospitalName(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "prefectureName", null)));
        }

        // "cityId" and "cityName" feed the facility fields, as save writes them.
        if (PreferencesUtil.contains(context, getPreferenceName(), "cityId")) {

            info.setFacilityId(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "cityId", null)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), "cityName")) {

            info.setFacilityName(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "cityName", null)));
        }

        // "hospitalId" and "hospitalName" feed the clinic fields, as save writes them.
        if (PreferencesUtil.contains(context, getPreferenceName(), "hospitalId")) {

            info.setClinicId(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "hospitalId", null)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), "hospitalName")) {

            info.setClinicName(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "hospitalName", null)));
        }

        // Weight and height are stored as strings. The round trip relies on
        // FloatStringConverter.convertFromSupportedType accepting what its
        // convertToSupportedType produced.
        if (PreferencesUtil.contains(context, getPreferenceName(), "initialBodyWeight")) {

            info.setWeight(new PregnancyInfo.FloatStringConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "initialBodyWeight", null)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), "initialBodyHeight")) {

            info.setHeight(new PregnancyInfo.FloatStringConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "initialBodyHeight", null)));
        }

        // Baby count and age are ints that save stores as strings through IntegerStringConverter,
        // so they are read with getString and converted back here rather than read with getInt.
        if (PreferencesUtil.contains(context, getPreferenceName(), "baby")) {

            info.setBabyNumber(new PregnancyInfo.IntegerStringConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "baby", null)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), "age")) {

            info.setAge(new PregnancyInfo.IntegerStringConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "age", null)));
        }

        return info;
    }

    /**
     * Writes all sixteen keys on every call, each through the same converter that load uses for
     * that key, so a save followed by a load returns equal values as long as each converter pair
     * reverses itself.
     */
    public static final void save(final Context context,
                                  final PregnancyInfo info) {

        PreferencesUtil.putString(context, getPreferenceName(), "pregnancyJson",
            new DefaultTypeConverter().convertToSupportedType(info.getPregnancyJson()));

        PreferencesUtil.putString(context, getPreferenceName(), "id",
            new DefaultTypeConverter().convertToSupportedType(info.getPregnancyId()));

        PreferencesUtil.putString(context, getPreferenceName(), "dueDate",
            new DefaultTypeConverter().convertToSupportedType(info.getDueDate()));

        PreferencesUtil.putString(context, getPreferenceName(), "lastMenstrualPeriodStartDate",
            new DefaultTypeConverter().convertToSupportedType(info.getLastMenstrualPeriodStartDate()));

        // isConfirmed is the only boolean entry; every other value in this method goes through
        // putString.
        PreferencesUtil.putBoolean(context, getPreferenceName(), "isRegisteredByDueDate",
            new DefaultTypeConverter().convertToSupportedType(info.isConfirmed()));

        PreferencesUtil.putString(context, getPreferenceName(), "finishDate",
            new DefaultTypeConverter().convertToSupportedType(info.getFinishDate()));

        // Mirrors load: hospital fields go to the prefecture keys, facility fields to the city
        // keys, and clinic fields to the hospital keys.
        PreferencesUtil.putString(context, getPreferenceName(), "prefectureId",
            new DefaultTypeConverter().convertToSupportedType(info.getHospitalId()));

        PreferencesUtil.putString(context, getPreferenceName(), "prefectureName",
            new DefaultTypeConverter().convertToSupportedType(info.getHospitalName()));

        PreferencesUtil.putString(context, getPreferenceName(), "cityId",
            new DefaultTypeConverter().convertToSupportedType(info.getFacilityId()));

        PreferencesUtil.putString(context, getPreferenceName(), "cityName",
            new DefaultTypeConverter().convertToSupportedType(info.getFacilityName()));

        PreferencesUtil.putString(context, getPreferenceName(), "hospitalId",
            new DefaultTypeConverter().convertToSupportedType(info.getClinicId()));

        PreferencesUtil.putString(context, getPreferenceName(), "hospitalName",
            new DefaultTypeConverter().convertToSupportedType(info.getClinicName()));

        // The two float fields become strings through FloatStringConverter, the form load expects
        // when it reads them back with getString.
        PreferencesUtil.putString(context, getPreferenceName(), "initialBodyWeight",
            new PregnancyInfo.FloatStringConverter().convertToSupportedType(info.getWeight()));

        PreferencesUtil.putString(context, getPreferenceName(), "initialBodyHeight",
            new PregnancyInfo.FloatStringConverter().convertToSupportedType(info.getHeight()));

        // IntegerStringConverter stores baby count and age as strings, matching the getString
        // reads in load.
        PreferencesUtil.putString(context, getPreferenceName(), "baby",
            new PregnancyInfo.IntegerStringConverter().convertToSupportedType(info.getBabyNumber()));

        PreferencesUtil.putString(context, getPreferenceName(), "age",
            new PregnancyInfo.IntegerStringConverter().convertToSupportedType(info.getAge()));
    }
}
