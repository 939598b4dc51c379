// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.hls.HlsMediaSource.Factory, named as the
// app imports it): the factory's parts as plain fields, built from the data source factory.
package com.google.android.exoplayer2.source.hls;

public class HlsMediaSource$Factory {
    public final S0.l_2 a;
    public final F1.c_2 b = new F1.c_2();
    public final G1.p_2 c = new G1.p_2();
    public final A3.c_2 d = new A3.c_2(0);
    public final H3.f_2 e = new H3.f_2();
    public final h4.f_2 f = new h4.f_2();
    public final R4.c_2 g = new R4.c_2();
    public boolean h;
    public int i = 1;
    public long j = -9223372036854775807L;

    public HlsMediaSource$Factory(a4.a_2 dataSourceFactory) {
        this.a = new S0.l_2(dataSourceFactory);
    }
}
