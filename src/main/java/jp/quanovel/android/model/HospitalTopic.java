/*
 * Serializable value object pairing a numeric id with a name, compared by both fields.
 */
package jp.quanovel.android.model;

import java.io.Serializable;

/**
 * 病院用トピック
 */
public class HospitalTopic implements Serializable {
    private int id;
    private String name;

    public HospitalTopic() {
    }

    public HospitalTopic(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Sentinel entry with id Integer.MAX_VALUE and a fixed name, so any two results of other()
     * compare equal.
     */
    public static HospitalTopic other() {
        return new HospitalTopic(Integer.MAX_VALUE, "該当なし");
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

        final HospitalTopic that = (HospitalTopic) o;

        if (id != that.id) {
            return false;
        }
        return !(name != null ? !name.equals(that.name) : that.name != null);

    }

    @Override
    public int hashCode() {
        // Combines id and name in the usual 31-based way; for id 2 and a null name the result is
        // 62, which fits equals treating two null names as equal.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HospitalTopic{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
