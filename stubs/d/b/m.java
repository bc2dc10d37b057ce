// Stands in for the conference SDK's remote stream (obfuscated d.b.m): id (g), publication settings (i),
// subscription capabilities (h), its updates, whether it carries audio, and listeners for its updates
// and end.
package d.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rtc.base.StreamRemover;

public class m extends d.a.s {
    // Told when the stream's settings change and when it ends.
    public interface a_2 {
        void onUpdated();

        void onEnded();
    }

    public static class Capabilities {
        public final VideoCapabilities b = new VideoCapabilities();
    }

    public static class VideoCapabilities {
        public final List<HashMap<String, Integer>> b = new ArrayList<>();
        public final List<Integer> c = new ArrayList<>();
        public final List<Double> d_4 = new ArrayList<>();
        public final List<Integer> e = new ArrayList<>();
    }

    public static class Updates {
        public final List<Object> items = new ArrayList<>();
    }

    private final String id;
    private final boolean audio;
    public final i i = new i();
    public final Capabilities h = new Capabilities();
    public final Updates updates = new Updates();
    private final CopyOnWriteArrayList<a_2> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<StreamRemover.Listener> removers = new CopyOnWriteArrayList<>();

    public m(String id, boolean audio, HashMap<String, String> attributes) {
        this.id = id;
        this.audio = audio;
        this.attributes = attributes;
    }

    public String g() {
        return id;
    }

    public boolean d() {
        return audio;
    }

    public boolean hasAudio() {
        return audio;
    }

    public boolean isEnabled() {
        return audio;
    }

    public boolean isActive() {
        return audio;
    }

    public void a(a_2 listener) {
        listeners.add(listener);
    }

    public void a(StreamRemover.Listener listener) {
        removers.add(listener);
    }

    // The stream ended on the server side.
    public void end() {
        for (a_2 listener : listeners) {
            listener.onEnded();
        }
        for (StreamRemover.Listener remover : removers) {
            remover.onRemoved();
        }
    }
}
