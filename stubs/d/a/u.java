// Stands in for the conference SDK's video codec parameters (obfuscated d.a.u): codec and profile.
package d.a;

public class u {
    public final k a;
    public final j b;

    public u(k codec) {
        this(codec, null);
    }

    public u(k codec, j profile) {
        this.a = codec;
        this.b = profile;
    }
}
