package p;

/** Creates a component from its argument. */
public interface ComponentFactory {

    Object createComponent(Object argument);
}
