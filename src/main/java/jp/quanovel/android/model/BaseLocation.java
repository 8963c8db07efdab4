package jp.quanovel.android.model;

import java.io.Serializable;

/**
 * A named place as the API lists it (id and name); Location adds its city and prefecture.
 */
public class BaseLocation implements Serializable {
    private int id;
    private String name;

    public BaseLocation() {
    }

    public BaseLocation(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
