// Stand-in for Spot's TypeConverter (io.github.kobakei.spot.converter): converts a field of type
// T to and from the type S that SharedPreferences stores.
package io.github.kobakei.spot.converter;

public abstract class TypeConverter<T, S> {
    public abstract T convertFromSupportedType(S value);

    public abstract S convertToSupportedType(T value);
}
