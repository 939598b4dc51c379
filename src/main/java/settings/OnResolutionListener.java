package settings;

/**
 * The owner of a quality picker (the player screen); it plays the stream the picker chooses.
 */
public interface OnResolutionListener {
}
