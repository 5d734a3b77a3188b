package androidx.fragment.app;

/**
 * Base activity for screens that host fragments (androidx FragmentActivity).
 */
public class G_2 extends FragmentActivity {
}
