/*
 * Groups one WyMeetingBean with three strings, result, mediaServer and docServer, and exposes them
 * through accessors and a brace-wrapped toString.
 */
package info.emm.weiyicloud.model;

public class WyMeetingResponse {
    private WyMeetingBean meeting;
    /**
     * docServer has a getter but no setter in this class.
     */
    private String result, mediaServer,docServer;

    public String getDocServer() {
        return docServer;
    }

    public String getMediaServer() {
        return mediaServer;
    }

    public WyMeetingBean getMeeting() {
        return meeting;
    }

    public String getResult() {
        return result;
    }

    public void setMediaServer(String mediaServer) {
        this.mediaServer = mediaServer;
    }

    public void setMeeting(WyMeetingBean meeting) {
        this.meeting = meeting;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // meeting is appended through its own toString with no quotes, so it shows up as a nested
        // brace block or as the bare word null. The three strings are single-quoted.
        return "{" +
                "\"meeting\":" + meeting +
                ", \"result\":'" + result + '\'' +
                ", \"mediaServer\":'" + mediaServer + '\'' +
                ", \"docServer\":'" + docServer + '\'' +
                '}';
    }
}
