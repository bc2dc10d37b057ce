// Stands in for the conference SDK's publish options (obfuscated d.b.k): the codecs offered, made with
// a builder.
package d.b;

import java.util.ArrayList;
import java.util.List;

public class k {
    final List<d.a.v> videoCodecs = new ArrayList<>();
    final List<d.a.c_2> audioCodecs = new ArrayList<>();

    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        private final k options = new k();

        public a_2 a(d.a.v videoCodec) {
            options.videoCodecs.add(videoCodec);
            return this;
        }

        public a_2 a(d.a.c_2 audioCodec) {
            options.audioCodecs.add(audioCodec);
            return this;
        }

        public k a() {
            return options;
        }
    }
}
