// Stands in for the conference SDK's subscribe options (obfuscated d.b.p): whether audio and video are
// wanted and their constraints, made with builders.
package d.b;

import java.util.ArrayList;
import java.util.List;

public class p {
    final boolean audio;
    final boolean video;
    a_2 audioConstraints;
    c_2 videoConstraints;

    p(boolean audio, boolean video) {
        this.audio = audio;
        this.video = video;
    }

    public static b_2 a(boolean audio, boolean video) {
        return new b_2(new p(audio, video));
    }

    public static class b_2 {
        private final p options;

        b_2(p options) {
            this.options = options;
        }

        public b_2 a(a_2 audioConstraints) {
            options.audioConstraints = audioConstraints;
            return this;
        }

        public b_2 a(c_2 videoConstraints) {
            options.videoConstraints = videoConstraints;
            return this;
        }

        public p a() {
            return options;
        }
    }

    // Audio constraints: the accepted codecs.
    public static class a_2 {
        final List<d.a.c_2> codecs = new ArrayList<>();

        public static a_3 a() {
            return new a_3();
        }

        public static class a_3 {
            private final a_2 constraints = new a_2();

            public a_3 a(d.a.c_2 codec) {
                constraints.codecs.add(codec);
                return this;
            }

            public a_2 a() {
                return constraints;
            }
        }
    }

    // Video constraints: the accepted codecs, resolution and frame rate.
    public static class c_2 {
        final List<d.a.u> codecs = new ArrayList<>();
        int width;
        int height;
        int fps;

        public static a_2 a() {
            return new a_2();
        }

        public static class a_2 {
            private final c_2 constraints = new c_2();

            public a_2 a(d.a.u codec) {
                constraints.codecs.add(codec);
                return this;
            }

            public a_2 a(int width, int height) {
                constraints.width = width;
                constraints.height = height;
                return this;
            }

            public a_2 a(int fps) {
                constraints.fps = fps;
                return this;
            }

            public c_2 a() {
                return constraints;
            }
        }
    }
}
