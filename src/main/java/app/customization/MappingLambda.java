package app.customization;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** Turns a stored media path into its File. */
public final class MappingLambda implements Function1<Object, File> {
    public static final MappingLambda TO_FILE = new MappingLambda();

    private MappingLambda() {
    }

    @Override
    public File invoke(Object path) {
        return new File((String) path);
    }
}
