// Stands in for the conference SDK's stream-removal callback (rtc.base): told when a remote stream is
// removed.
package rtc.base;

public interface StreamRemover {
    interface Listener {
        void onRemoved();

        void onRemoveFailed();
    }
}
