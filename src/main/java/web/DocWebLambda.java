package web;

import com.ant.helper.launcher.module.ability.doc.DocWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small actions of the document web screen, by kind: 0 the page title (intent extra
 * "extra_title"), 1 the start URL ("extra_url"), 2 close the screen (the network error dialog's
 * confirm). A missing extra gives "".
 */
public final class DocWebLambda implements Function0<Object> {

    private final DocWebActivity activity;
    private final int kind;

    public DocWebLambda(DocWebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return extra("extra_title");
            case 1:
                return extra("extra_url");
            case 2:
                activity.finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    private String extra(String name) {
        String value = activity.getIntent().getStringExtra(name);
        return value != null ? value : "";
    }
}
