// Stand-in for ExoPlayer's MediaSourceList event dispatcher holder: its handler.
package dispatch;

public class HandlerHolder {
    public Object handler;
}
