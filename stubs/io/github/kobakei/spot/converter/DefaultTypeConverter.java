// Stand-in for Spot's DefaultTypeConverter (io.github.kobakei.spot.converter): the identity
// conversion for the types SharedPreferences stores as they are.
package io.github.kobakei.spot.converter;

public class DefaultTypeConverter {
    public int convertFromSupportedType(int value) {
        return value;
    }

    public long convertFromSupportedType(long value) {
        return value;
    }

    public String convertFromSupportedType(String value) {
        return value;
    }

    public boolean convertFromSupportedType(boolean value) {
        return value;
    }

    public int convertToSupportedType(int value) {
        return value;
    }

    public long convertToSupportedType(long value) {
        return value;
    }

    public String convertToSupportedType(String value) {
        return value;
    }

    public boolean convertToSupportedType(boolean value) {
        return value;
    }
}
