// Stand-in for AndroidX Fragment (androidx.fragment.app.Fragment): the app's tab fragments extend it;
// all members are in y_2, the name under which the obfuscated code refers to the same class.
package androidx.fragment.app;

public class Fragment extends y_2 {
}
