/*
 * Lets a frame hand back another CallerFrame, so frames chain upward link by link.
 */
package app.coroutines.internal;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
