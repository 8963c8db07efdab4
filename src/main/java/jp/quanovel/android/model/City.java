package jp.quanovel.android.model;

import java.io.Serializable;

/**
 * A city (municipality) of a prefecture, as the API lists it.
 */
public class City implements Serializable {
    private int id;
    private String name;

    public City() {
    }

    public City(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The "none of these" entry appended to a city list, as HospitalTopic.other() is to hospitals.
     */
    public static City other() {
        return new City(Integer.MAX_VALUE, "該当なし");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final City that = (City) o;
        if (id != that.id) {
            return false;
        }
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
