package app.customization;

/**
 * Companion object of AcceptAllWeChatCallConsentDialog. The dialog is created with its constructor, so this holds nothing.
 */
public final class WeChatCallConsentCompanion {
}
