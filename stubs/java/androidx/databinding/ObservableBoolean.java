// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), not served by
// any registry here: an observable boolean that notifies its callbacks when the value changes.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
