/*
 * Holds one process-wide user record, created on the first getInstance call. The getters expose
 * the user id, real name and address. toString renders most fields as a JSON-like string.
 */
package app.user.model;

public class UserInfo {

    private static UserInfo instance;
    private String userId;
    private String phone;
    private String token;
    private String nickName;
    private String headerPic;
    private String sex;
    private String mail;
    private String userRoleId;
    private String realName;
    private boolean dirty = false;
    private String address; // 住所

    /**
     * Returns the shared instance, creating it on the first call; every later call returns that
     * same object.
     */
    public static UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    public String getAddress() {
        return address;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Values are concatenated as they are, so a null field prints as the text null inside
        // quotes. realName, address and dirty are not included, and keys such as userID and
        // userroleid differ from the field names.
        return "{"
                + "\"userID\":\"" + userId + "\""
                + ",\"phone\":\"" + phone + "\""
                + ",\"token\":\"" + token + "\""
                + ",\"nickName\":\"" + nickName + "\""
                + ",\"headerPic\":\"" + headerPic + "\""
                + ",\"sex\":\"" + sex + "\""
                + ",\"mail\":\"" + mail + "\""
                + ",\"userroleid\":\"" + userRoleId + "\""
                + "}";
    }
}
