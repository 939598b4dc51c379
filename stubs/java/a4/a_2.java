// Stand-in for ExoPlayer 2 hub class (obfuscated as a4.a_2): DefaultDataSource.Factory (t context,
// u upstream factory) and the event dispatchers (t handler, u listeners). Plain fields.
package a4;

public class a_2 {
    public Object t;
    public Object u;
}
