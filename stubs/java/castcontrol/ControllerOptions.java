// Stand-in for Google Cast (the cast options' expanded controller part).
package castcontrol;

public class ControllerOptions {
}
