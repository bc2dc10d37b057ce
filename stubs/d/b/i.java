// Stands in for the conference SDK's publication settings (obfuscated d.b.i): the audio (a) and video
// (b) settings a remote stream was published with.
package d.b;

import java.util.ArrayList;
import java.util.List;

public class i {
    public final List<a_2> a = new ArrayList<>();
    public final List<b_2> b = new ArrayList<>();

    public static class a_2 {
        public final d.a.c_2 a;

        public a_2(d.a.c_2 codec) {
            this.a = codec;
        }
    }

    public static class b_2 {
        public final d.a.u a;
        public final int b;
        public final int c;
        public final int d_4;

        public b_2(d.a.u codec, int width, int height, int fps) {
            this.a = codec;
            this.b = width;
            this.c = height;
            this.d_4 = fps;
        }
    }
}
