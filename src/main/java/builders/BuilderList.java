package builders;

import java.util.ArrayList;

/** A list filled step by step and then handed out (kotlin's buildList builder). */
public final class BuilderList extends ArrayList<Object> {
}
