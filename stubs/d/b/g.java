// Stands in for the conference SDK's participant (obfuscated d.b.g): id (c), properties JSON (d), and
// listeners told when the participant leaves.
package d.b;

import java.util.concurrent.CopyOnWriteArrayList;

public class g {
    public interface StateListener {
        void onClosed(String reason);
    }

    public final String c;
    public final String d;
    public final String streamId;
    private final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();

    public g(String id, String properties) {
        this.c = id;
        this.d = properties;
        this.streamId = id;
    }

    public void a(StateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }
}
