// Stands in for the conference SDK's video encoding parameters (obfuscated d.a.v): codec and max bitrate.
package d.a;

public class v {
    public final u a;
    public final int b;

    public v(k codec) {
        this(new u(codec), 0);
    }

    public v(u codec) {
        this(codec, 0);
    }

    public v(u codec, int maxBitrate) {
        this.a = codec;
        this.b = maxBitrate;
    }
}
