// Stand-in for AndroidX core's CAM16 ViewingConditions (androidx.core.content.res.ViewingConditions).
package app.colorstate;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = new ViewingConditions();
}
