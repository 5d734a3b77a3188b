package androidx.lifecycle;

/**
 * A mutable LiveData (MutableLiveData): setValue and postValue are public.
 */
public class E_2<T> extends C_2<T> {
    public E_2() {
        super();
    }

    public E_2(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
