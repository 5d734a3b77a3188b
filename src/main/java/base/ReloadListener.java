package base;

/**
 * Reload hook handed to a LoadLayout and its success view (LoadSir's OnReloadListener). The
 * callers give it no reload action: a tap on a state view is handled by that view itself.
 */
public final class ReloadListener {
}
