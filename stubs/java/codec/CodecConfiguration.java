// Stand-in for ExoPlayer's MediaCodecAdapter.Configuration.
package codec;

public class CodecConfiguration {
    /** MediaCodecInfo: the codec's name. */
    public static class CodecInfo {
        public String name;
    }

    public CodecInfo codecInfo;
    public Object format;
    public Object outputTarget;
    public Object cryptoConfig;
}
