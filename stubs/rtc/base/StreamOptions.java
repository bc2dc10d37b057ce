// Stands in for the conference SDK's local stream options (rtc.base): which media a local stream has.
package rtc.base;

public class StreamOptions {
    public boolean audioEnabled = true;
    public boolean videoEnabled = true;
    public boolean screenEnabled = false;
}
