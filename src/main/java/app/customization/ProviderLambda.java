/*
 * Twenty shared no-argument callbacks that differ only in $id. invoke returns a new MutableState
 * holding true for id 3 and AppContactRepository.getInstance() for id 4. It returns a new
 * AppViewModel for id 5, null for id 7, a new FeedbackViewModel for id 14 and
 * AppSettings.getInstance() for id 19. Every other id returns kotlin.Unit, including 18, which has
 * no case.
 */
package app.customization;

import app.data.AppContactRepository;
import app.data.AppSettings;
import com.ant.helper.launcher.module.ability.feedback.FeedbackViewModel;
import com.ant.helper.launcher.module.desktop.AppViewModel;

public final class ProviderLambda extends C7.k_2 implements B7.a_2 {
    public static final ProviderLambda emptyAction0 = new ProviderLambda(0);
    public static final ProviderLambda emptyAction1 = new ProviderLambda(1);
    public static final ProviderLambda emptyAction2 = new ProviderLambda(2);
    public static final ProviderLambda trueState = new ProviderLambda(3);
    public static final ProviderLambda repository = new ProviderLambda(4);
    public static final ProviderLambda appViewModel = new ProviderLambda(5);
    public static final ProviderLambda emptyAction6 = new ProviderLambda(6);
    public static final ProviderLambda nullValue = new ProviderLambda(7);
    public static final ProviderLambda emptyAction8 = new ProviderLambda(8);
    public static final ProviderLambda emptyAction9 = new ProviderLambda(9);
    public static final ProviderLambda emptyAction10 = new ProviderLambda(10);
    public static final ProviderLambda emptyAction11 = new ProviderLambda(11);
    public static final ProviderLambda emptyAction12 = new ProviderLambda(12);
    public static final ProviderLambda emptyAction13 = new ProviderLambda(13);
    public static final ProviderLambda feedbackViewModel = new ProviderLambda(14);
    public static final ProviderLambda emptyAction15 = new ProviderLambda(15);
    public static final ProviderLambda emptyAction16 = new ProviderLambda(16);
    public static final ProviderLambda emptyAction17 = new ProviderLambda(17);
    public static final ProviderLambda emptyAction18 = new ProviderLambda(18);
    public static final ProviderLambda settingsFactory = new ProviderLambda(19);
    /** Names the callers use for the instances above. */
    public static final ProviderLambda INSTANCE = emptyAction0;
    /**
     * The aliases are the same objects, so contextFactory returns Unit like emptyAction2, and
     * nullFactoryF returns null.
     */
    public static final ProviderLambda noOpAction = emptyAction1;
    public static final ProviderLambda contextFactory = emptyAction2;
    public static final ProviderLambda appViewModelFactory = appViewModel;
    public static final ProviderLambda nullFactoryF = nullValue;
    /**
     * Fixed per instance. Only the ids listed in invoke's switch produce something other than
     * Unit.
     */
    public final int $id;

    public ProviderLambda(int id) {
        // Passes 0 to C7.k_2, matching invoke's empty parameter list.
        super(0);
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = o7.o_2.a;
        switch (this.$id) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                // Each call builds a fresh state. Under structuralEqualityPolicy, writing a value
                // equal to the current one does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
                        Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                // Ids 4 and 19 return whatever getInstance returns, while ids 5 and 14 construct a
                // new view model on each call.
                return AppContactRepository.getInstance();
            case 5:
                return new AppViewModel();
            case 6:
                return unit;
            case 7:
                return null;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                return new FeedbackViewModel();
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 19:
                return AppSettings.getInstance();
            // Covers id 18 and any id above 19.
            default:
                return unit;
        }
    }
}
