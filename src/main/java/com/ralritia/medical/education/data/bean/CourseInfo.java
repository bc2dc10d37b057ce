/*
 * Holds one course or class record as 38 String properties with plain getters and setters, and
 * lets Android pass it between components through a Parcel. writeToParcel writes every property in
 * declaration order, and the protected Parcel constructor reads them back in that same order.
 * CREATOR calls that constructor when the framework rebuilds an instance. The class does no
 * validation, parsing or defaulting, so every value reaches callers exactly as it was set or
 * unparceled, and any of them may be null.
 */
package com.ralritia.medical.education.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Neither constructor gives a field an initial value and no field has an initializer, so any
 * property that was never set or parceled reads as null.
 */
public class CourseInfo implements Parcelable {
    /**
     * 课程类型：0 标准课， 1 公开课， 2 体验课
     */
    public static final String CLASS_TYPE_STANDARD = "0";
    public static final String CLASS_TYPE_OPEN = "1";
    public static final String CLASS_TYPE_EXPERIENCE = "2";

    private String appId;
    private String course_id;
    private String class_id;
    private String course_name;
    private String class_name;
    /**
     * class_btime, class_etime and class_date are kept as raw Strings. Converting them to a time
     * value, and handling null or badly formed text, is left to the caller.
     */
    private String class_btime;
    private String class_etime;
    /**
     * seat_num, capacity and duration are Strings, so any arithmetic needs an explicit parse that
     * copes with null or non-numeric text; for example, Integer.parseInt(null) throws
     * NumberFormatException.
     */
    private String seat_num;
    private String class_date;
    private String teacher_account;
    private String teacher_name;
    private String assistant_account;
    private String assistant_name;
    private String record;
    private String live;
    private String replay;
    private String video_src;
    private String capacity;
    private String notice;
    private String folderId;
    /**
     * type stores whatever String was set. Nothing here checks it against the CLASS_TYPE
     * constants, so any other value, or null, is kept as is.
     */
    private String type;
    private String duration;
    private String status;
    private String teacher_avatar;
    /**
     * pushRtmpRecord, pullRtmpRecord and pullM3u8Record are independent of push_rtmp, pull_rtmp
     * and pull_m3u8 further down. No setter copies one into another, so each must be set on its
     * own.
     */
    private String pushRtmpRecord;
    private String pullRtmpRecord;
    private String pullM3u8Record;
    /**
     * teacherId and assistantId are separate from teacher_account and assistant_account, and
     * nothing here keeps them in step.
     */
    private String teacherId;
    private String assistantId;
    private String assistant_avatar;
    private String role;
    /**
     * avatar is a field of its own beside teacher_avatar and assistant_avatar; setting one leaves
     * the others unchanged.
     */
    private String avatar;
    private String push_rtmp;
    private String pull_flv;
    private String pull_rtmp;
    private String pull_m3u8;
    private String room_url;
    private String weAppCodeImg;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_btime() {
        return class_btime;
    }

    public void setClass_btime(String class_btime) {
        this.class_btime = class_btime;
    }

    public String getClass_etime() {
        return class_etime;
    }

    public void setClass_etime(String class_etime) {
        this.class_etime = class_etime;
    }

    public String getSeat_num() {
        return seat_num;
    }

    public void setSeat_num(String seat_num) {
        this.seat_num = seat_num;
    }

    public String getClass_date() {
        return class_date;
    }

    public void setClass_date(String class_date) {
        this.class_date = class_date;
    }

    public String getTeacher_account() {
        return teacher_account;
    }

    public void setTeacher_account(String teacher_account) {
        this.teacher_account = teacher_account;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getAssistant_account() {
        return assistant_account;
    }

    public void setAssistant_account(String assistant_account) {
        this.assistant_account = assistant_account;
    }

    public String getAssistant_name() {
        return assistant_name;
    }

    public void setAssistant_name(String assistant_name) {
        this.assistant_name = assistant_name;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getReplay() {
        return replay;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }

    public String getVideo_src() {
        return video_src;
    }

    public void setVideo_src(String video_src) {
        this.video_src = video_src;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public String getPushRtmpRecord() {
        return pushRtmpRecord;
    }

    public void setPushRtmpRecord(String pushRtmpRecord) {
        this.pushRtmpRecord = pushRtmpRecord;
    }

    public String getPullRtmpRecord() {
        return pullRtmpRecord;
    }

    public void setPullRtmpRecord(String pullRtmpRecord) {
        this.pullRtmpRecord = pullRtmpRecord;
    }

    public String getPullM3u8Record() {
        return pullM3u8Record;
    }

    public void setPullM3u8Record(String pullM3u8Record) {
        this.pullM3u8Record = pullM3u8Record;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getAssistantId() {
        return assistantId;
    }

    public void setAssistantId(String assistantId) {
        this.assistantId = assistantId;
    }

    public String getAssistant_avatar() {
        return assistant_avatar;
    }

    public void setAssistant_avatar(String assistant_avatar) {
        this.assistant_avatar = assistant_avatar;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPush_rtmp() {
        return push_rtmp;
    }

    public void setPush_rtmp(String push_rtmp) {
        this.push_rtmp = push_rtmp;
    }

    public String getPull_flv() {
        return pull_flv;
    }

    public void setPull_flv(String pull_flv) {
        this.pull_flv = pull_flv;
    }

    public String getPull_rtmp() {
        return pull_rtmp;
    }

    public void setPull_rtmp(String pull_rtmp) {
        this.pull_rtmp = pull_rtmp;
    }

    public String getPull_m3u8() {
        return pull_m3u8;
    }

    public void setPull_m3u8(String pull_m3u8) {
        this.pull_m3u8 = pull_m3u8;
    }

    public String getRoom_url() {
        return room_url;
    }

    public void setRoom_url(String room_url) {
        this.room_url = room_url;
    }

    public String getWeAppCodeImg() {
        return weAppCodeImg;
    }

    public void setWeAppCodeImg(String weAppCodeImg) {
        this.weAppCodeImg = weAppCodeImg;
    }

    @Override
    public String toString() {
        // Prints every property in declaration order, each wrapped in single quotes. String
        // concatenation turns null into the text null, so a fresh instance prints appId='null',
        // course_id='null' and so on, which looks the same as a property that really holds the
        // text null.
        return "CourseInfo{" +
                "appId='" + appId + '\'' +
                ", course_id='" + course_id + '\'' +
                ", class_id='" + class_id + '\'' +
                ", course_name='" + course_name + '\'' +
                ", class_name='" + class_name + '\'' +
                ", class_btime='" + class_btime + '\'' +
                ", class_etime='" + class_etime + '\'' +
                ", seat_num='" + seat_num + '\'' +
                ", class_date='" + class_date + '\'' +
                ", teacher_account='" + teacher_account + '\'' +
                ", teacher_name='" + teacher_name + '\'' +
                ", assistant_account='" + assistant_account + '\'' +
                ", assistant_name='" + assistant_name + '\'' +
                ", record='" + record + '\'' +
                ", live='" + live + '\'' +
                ", replay='" + replay + '\'' +
                ", video_src='" + video_src + '\'' +
                ", capacity='" + capacity + '\'' +
                ", notice='" + notice + '\'' +
                ", folderId='" + folderId + '\'' +
                ", type='" + type + '\'' +
                ", duration='" + duration + '\'' +
                ", status='" + status + '\'' +
                ", teacher_avatar='" + teacher_avatar + '\'' +
                ", pushRtmpRecord='" + pushRtmpRecord + '\'' +
                ", pullRtmpRecord='" + pullRtmpRecord + '\'' +
                ", pullM3u8Record='" + pullM3u8Record + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", assistantId='" + assistantId + '\'' +
                ", assistant_avatar='" + assistant_avatar + '\'' +
                ", role='" + role + '\'' +
                ", avatar='" + avatar + '\'' +
                ", push_rtmp='" + push_rtmp + '\'' +
                ", pull_flv='" + pull_flv + '\'' +
                ", pull_rtmp='" + pull_rtmp + '\'' +
                ", pull_m3u8='" + pull_m3u8 + '\'' +
                ", room_url='" + room_url + '\'' +
                ", weAppCodeImg='" + weAppCodeImg + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no property is a file descriptor; every field written to the Parcel is
        // a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 38 properties with writeString in exact field declaration order and ignores
        // flags. This order is the layout that the Parcel constructor reads back. Adding, removing
        // or reordering a line here without the matching change there shifts every later value
        // into the wrong field. Null values are allowed, because writeString records them and
        // readString returns null for them.
        dest.writeString(this.appId);
        dest.writeString(this.course_id);
        dest.writeString(this.class_id);
        dest.writeString(this.course_name);
        dest.writeString(this.class_name);
        dest.writeString(this.class_btime);
        dest.writeString(this.class_etime);
        dest.writeString(this.seat_num);
        dest.writeString(this.class_date);
        dest.writeString(this.teacher_account);
        dest.writeString(this.teacher_name);
        dest.writeString(this.assistant_account);
        dest.writeString(this.assistant_name);
        dest.writeString(this.record);
        dest.writeString(this.live);
        dest.writeString(this.replay);
        dest.writeString(this.video_src);
        dest.writeString(this.capacity);
        dest.writeString(this.notice);
        dest.writeString(this.folderId);
        dest.writeString(this.type);
        dest.writeString(this.duration);
        dest.writeString(this.status);
        dest.writeString(this.teacher_avatar);
        dest.writeString(this.pushRtmpRecord);
        dest.writeString(this.pullRtmpRecord);
        dest.writeString(this.pullM3u8Record);
        dest.writeString(this.teacherId);
        dest.writeString(this.assistantId);
        dest.writeString(this.assistant_avatar);
        dest.writeString(this.role);
        dest.writeString(this.avatar);
        dest.writeString(this.push_rtmp);
        dest.writeString(this.pull_flv);
        dest.writeString(this.pull_rtmp);
        dest.writeString(this.pull_m3u8);
        dest.writeString(this.room_url);
        dest.writeString(this.weAppCodeImg);
    }

    /**
     * Declaring the Parcel constructor removes the implicit default constructor. Code that builds
     * an instance and fills it through setters therefore depends on this explicit one.
     */
    public CourseInfo() {
    }

    protected CourseInfo(Parcel in) {
        // Reads the 38 Strings back in the order writeToParcel wrote them. Each readString call
        // moves the Parcel's read position forward, so the order of these assignments is what maps
        // each value to its field. Because the constructor is protected, code outside the package
        // and its subclasses gets instances from CREATOR.
        this.appId = in.readString();
        this.course_id = in.readString();
        this.class_id = in.readString();
        this.course_name = in.readString();
        this.class_name = in.readString();
        this.class_btime = in.readString();
        this.class_etime = in.readString();
        this.seat_num = in.readString();
        this.class_date = in.readString();
        this.teacher_account = in.readString();
        this.teacher_name = in.readString();
        this.assistant_account = in.readString();
        this.assistant_name = in.readString();
        this.record = in.readString();
        this.live = in.readString();
        this.replay = in.readString();
        this.video_src = in.readString();
        this.capacity = in.readString();
        this.notice = in.readString();
        this.folderId = in.readString();
        this.type = in.readString();
        this.duration = in.readString();
        this.status = in.readString();
        this.teacher_avatar = in.readString();
        this.pushRtmpRecord = in.readString();
        this.pullRtmpRecord = in.readString();
        this.pullM3u8Record = in.readString();
        this.teacherId = in.readString();
        this.assistantId = in.readString();
        this.assistant_avatar = in.readString();
        this.role = in.readString();
        this.avatar = in.readString();
        this.push_rtmp = in.readString();
        this.pull_flv = in.readString();
        this.pull_rtmp = in.readString();
        this.pull_m3u8 = in.readString();
        this.room_url = in.readString();
        this.weAppCodeImg = in.readString();
    }

    /**
     * The Parcelable contract needs a public static field named exactly CREATOR, and the framework
     * looks it up by that name when unparceling. Renaming it breaks reading a CourseInfo back from
     * a Parcel or a Bundle.
     */
    public static final Creator<CourseInfo> CREATOR = new Creator<CourseInfo>() {
        @Override
        public CourseInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which takes exactly the 38 Strings of one
            // instance from source and leaves the read position just after them.
            return new CourseInfo(source);
        }

        @Override
        public CourseInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when reading a typed array of CourseInfo.
            return new CourseInfo[size];
        }
    };
}
