// Stand-in for a library layout-animation record: no members called.
package animation;

public class AnimationInfo {
}
