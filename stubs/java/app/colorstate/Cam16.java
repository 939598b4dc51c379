// Stand-in for AndroidX core's CAM16 colour appearance model (androidx.core.content.res.CamColor):
// plain fields; no colour science here (nothing in the app parses colour tones).
package app.colorstate;

public final class Cam16 {
    public float hue;
    public float chroma;
    public float j;
    public float jstar;
    public float astar;
    public float bstar;
    public int argb;

    public static Cam16 fromInt(int argb) {
        Cam16 cam = new Cam16();
        cam.argb = argb;
        return cam;
    }

    public static Cam16 fromJch(float j, float chroma, float hue) {
        Cam16 cam = new Cam16();
        cam.j = j;
        cam.chroma = chroma;
        cam.hue = hue;
        return cam;
    }

    public int viewed(ViewingConditions conditions) {
        return argb;
    }
}
