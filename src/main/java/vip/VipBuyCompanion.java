package vip;

/**
 * Companion object of VipBuyDialog. The dialog is created with its constructor, so this holds nothing.
 */
public final class VipBuyCompanion {
}
