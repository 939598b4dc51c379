// Stand-in for AndroidX MediaRouter's route options (the enabled flag).
package mediaroute;

public class RouteOptions {
    public boolean enabled;
}
