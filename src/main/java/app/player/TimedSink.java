/*
 * Receives a media length and current position, and can be closed.
 */
package app.player;

public interface TimedSink {
    void close();

    void setLength(long duration);

    void setCurrentTime(long position);
}
