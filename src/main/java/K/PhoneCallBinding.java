package K;

/** A settable future; completer is kept to complete it later. */
public abstract class PhoneCallBinding {

    public Object completer;
}
