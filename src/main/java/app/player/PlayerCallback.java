package app.player;

/**
 * Marks the screen that hosts a picture player (the PlayerDelegate that runs the slide show).
 */
public interface PlayerCallback {
}
