/*
 * Holds a prefecture's id and name, is Serializable, and has value equality on both fields.
 */
package jp.quanovel.android.model;

import java.io.Serializable;

public class Prefecture implements Serializable {
    private int id;
    private String name;

    public Prefecture() {
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares exact classes, so a subclass instance never equals a Prefecture.
        if (object == null || Prefecture.class != object.getClass()) {
            return false;
        }
        Prefecture that = (Prefecture) object;
        if (this.id != that.id) {
            return false;
        }
        // Names are compared null-safely: two null names count as equal.
        String str = this.name;
        if (str != null) {
            return str.equals(that.name);
        }
        if (that.name != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; id 2 with a null name hashes to 62.
        int i = this.id * 31;
        String str = this.name;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Output looks like Prefecture{id=1, name='Tokyo'}.
        return "Prefecture{id=" + this.id + ", name='" + this.name + '\'' + '}';
    }

    public Prefecture(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
