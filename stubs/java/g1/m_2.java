// Stand-in for datatransport's WorkInitializer pair (obfuscated as g1.m_2): b the event store, c the scheduler.
package g1;

public class m_2 {
    /** The work scheduler: a(event, attempt, force). */
    public interface Scheduler {
        void a(a1.i_2 event, int attemptNumber, boolean force);
    }

    public Object b;
    public Scheduler c;
}
