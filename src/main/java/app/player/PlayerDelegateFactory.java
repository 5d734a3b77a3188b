package app.player;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of PicPlayActivity's lazy player: builds a new PlayerDelegate on first use.
 */
public final class PlayerDelegateFactory implements Function0<PlayerDelegate> {
    public static final PlayerDelegateFactory INSTANCE = new PlayerDelegateFactory();

    private PlayerDelegateFactory() {
    }

    @Override
    public PlayerDelegate invoke() {
        return new PlayerDelegate();
    }
}
