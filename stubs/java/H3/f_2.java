// Stand-in for ExoPlayer 2 (DefaultCompositeSequenceableLoaderFactory, obfuscated as H3.f_2).
package H3;

public class f_2 {
}
