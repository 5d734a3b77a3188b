/*
 * Turns a path string into a java.io.File built from it. The single INSTANCE can be reused
 * wherever this mapping is needed.
 */
package app.media;

import java.io.File;

public final class FileMapper extends C7.k_2 implements B7.c_2 {
    public static final FileMapper INSTANCE = new FileMapper(1);

    public FileMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        u2.b_2.j(str, "it");
        return new File(str);
    }
}
