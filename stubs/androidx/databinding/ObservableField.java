/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served):
 * one observable value; set() notifies the callbacks when the value changes.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
