package androidx.lifecycle;

/**
 * A LiveData: observers see every value set while their lifecycle owner is at least started.
 */
public class C_2<T> extends LiveData<T> {
    public C_2() {
        super();
    }

    public C_2(T value) {
        super(value);
    }

    /**
     * LiveData.observe: delivers changes to observer while owner is active and removes it when
     * owner is destroyed.
     */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
