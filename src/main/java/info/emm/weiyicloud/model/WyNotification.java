/*
 * Represents a notification made of string fields opt, toID, name, fromID and id plus a
 * generically typed body. An instance is either built empty and filled by setters, or built from
 * JSON text. In the JSON case, the String constructor has Gson parse the text into a temporary
 * WyNotification and then copies each field across. The public string constants each hold a value
 * spelled the same as their identifier, giving callers fixed names in place of literals.
 */
package info.emm.weiyicloud.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class WyNotification<T>{
    private static final String TAG = "WyNotification";
    /**
     * Gson maps JSON keys to fields by their exact names, so the keys must be opt, toID, name,
     * fromID, id and body, with matching case. A key that is absent leaves its field null.
     */
    private String opt, toID, name, fromID, id;
    private T body;

    /**
     * Gson skips static fields, so neither these constants nor TAG are read from or written to the
     * JSON.
     */
    public static final String raiseHand = "raiseHand";
    public static final String cancelRaiseHand = "cancelRaiseHand";
    public static final String meetingStatus = "meetingStatus";
    public static final String chat = "chat";
    public static final String applyChairman = "applyChairman";
    public static final String controlChairman = "controlChairman";
    public static final String disableAllAudio = "disableAllAudio";
    public static final String kickParticipant = "kickParticipant";
    public static final String wbOperation = "wbOperation";
    public static final String openWhiteBoard = "openWhiteBoard";
    public static final String page = "page";
    public static final String refreshFile = "refreshFile";
    public static final String media = "media";
    public static final String participantsProperties = "participantsProperties";
    public static final String applySpeaker = "applySpeaker";
    public static final String forceLeave = "forceLeave";
    public static final String changeChairmanControlStatus = "changeChairmanControlStatus";
    public static final String changeUserProperties = "changeUserProperties";
    public static final String chairmanControlStatus = "chairmanControlStatus";
    public static final String applyPermission = "applyPermission";
    public static final String getWbSnapshot = "getWbSnapshot";
    public static final String unPublishUserVideo = "unPublishUserVideo";
    public static final String publishUserVideo = "publishUserVideo";
    public static final String audioPublishOrUnpublish = "audioPublishOrUnpublish";
    public static final String userVideoSync = "userVideoSync";
    public static final String feedback = "feedback";
    public static final String openFile = "openFile";

    public WyNotification(){}

    /**
     * Parses msg as JSON. Malformed text makes Gson throw JsonSyntaxException. A null or empty msg
     * makes fromJson return null, and the first getter call below then throws
     * NullPointerException.
     */
    public WyNotification(String msg){
        Gson gson = new Gson();
        // T is erased at runtime, so this token carries only the type variable. Gson therefore
        // builds body from the JSON's own shape, turning objects into maps and arrays into lists,
        // rather than into a class a caller names for T.
        Type type = new TypeToken<WyNotification<T>>() {}.getType();
        WyNotification in = gson.fromJson(msg, type);
        opt = in.getOpt();
        id = in.getId();
        fromID = in.getFromID();
        toID = in.getToID();
        name = in.getName();
        // The cast to T is unchecked and does nothing at runtime. A ClassCastException can appear
        // only later, at the point where a caller uses body as a specific type.
        body = (T)in.getBody();
    }

    public T getBody() {
        return body;
    }

    public String getFromID() {
        return fromID;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOpt() {
        return opt;
    }

    public String getToID() {
        return toID;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setFromID(String fromID) {
        this.fromID = fromID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setToID(String toID) {
        this.toID = toID;
    }


    @Override
    public String toString() {
        // body is shown through its own toString, so a map body prints in the map's key=value
        // form.
        return "WyNotification{" +
                "opt='" + opt + '\'' +
                ", toID='" + toID + '\'' +
                ", name='" + name + '\'' +
                ", fromID='" + fromID + '\'' +
                ", id='" + id + '\'' +
                ", body=" + body +
                '}';
    }
}
