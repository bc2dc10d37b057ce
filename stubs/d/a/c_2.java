// Stands in for the conference SDK's audio encoding parameters (obfuscated d.a.c_2): the codec.
package d.a;

public class c_2 {
    public final i a;

    public c_2(i codec) {
        this.a = codec;
    }
}
