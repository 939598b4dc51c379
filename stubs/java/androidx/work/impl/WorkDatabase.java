// Stand-in for AndroidX WorkManager (androidx.work.impl.WorkDatabase): only passed around by a
// first-commit library copy.
package androidx.work.impl;

public class WorkDatabase {
}
