/*
 * Holds the settings and identity data of one meeting as plain fields and moves them between
 * Android components through the Parcel mechanism. The protected constructor and writeToParcel
 * form a matched pair: writeToParcel writes every field in one fixed sequence, and the constructor
 * reads them back in that same sequence. CREATOR is the entry point Android calls to rebuild an
 * instance from a Parcel. Getters and setters store and return values unchanged, with no parsing
 * or checks. toString renders the same fields, in parcel order, as brace-wrapped key/value text.
 */
package info.emm.weiyicloud.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field except starttime is a String, so values that look numeric or yes/no are kept here as
 * text, exactly as they were set or parcelled.
 */
public class WyMeetingBean implements Parcelable {

    /**
     * These fields start out null until a setter or the Parcel constructor assigns them. Their
     * order in this declaration has no effect on the parcel format; only the sequence shared by
     * the Parcel constructor and writeToParcel does.
     */
    private String speakerinfo,companyid,linkname,confusernum,isregisteruser,notifystatus,userid,roomid,visiblemeeting,
            savechat,ismodifysetting,linkurl,saveqa,passwordrequired,sidelineusernum,
            networkbandwidth,meetingsubject,endtime,videoencode,istemplate,scheduleinfo,
            videoframerate,duration,icoaddr,meetinglabel,version,relateMobile,chairmanpwd,
            chairmancontrol,allowchild,meetingtype,autoopenav,audiomode,iscontrol,thirdmeetingid,
            confuserpwd,meetingusertype,meetinginfo,chairmanfunc,meetingname,producttype,begintime,
            phoneusernum,maxvideo,sidelineuserpwd,meetinglayout, serial, meetingstate,
            maxaudio, videotype,sideuserdelaytime;

    /**
     * This is the only primitive field. It defaults to 0 rather than null, it is written with
     * writeLong, and it must be read with readLong at the same position.
     */
    private long starttime;

    /**
     * sig travels through the parcel as the very last value, but toString leaves it out.
     */
    private String sig;
    /**
     * Leaves every String null and starttime at 0, so an instance built this way is filled through
     * the setters.
     */
    public WyMeetingBean() {}

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. A Parcel keeps no field names,
     * only a stream of values, so each read takes the next value in line. The reads here must
     * therefore follow writeToParcel exactly, in order and in type. Swapping two lines, or adding
     * a field to one method but not the other, shifts every later value into the wrong field. A
     * misplaced readLong would also consume string data as a number. Null strings round-trip as
     * null, because writeString accepts null and readString returns it.
     */
    protected WyMeetingBean(Parcel in) {
        // The first read is speakerinfo, the same field writeToParcel writes first.
        speakerinfo = in.readString();
        visiblemeeting = in.readString();
        savechat = in.readString();
        ismodifysetting = in.readString();
        linkurl = in.readString();
        saveqa = in.readString();
        passwordrequired = in.readString();
        sidelineusernum = in.readString();
        networkbandwidth = in.readString();
        meetingsubject = in.readString();
        endtime = in.readString();
        videoencode = in.readString();
        istemplate = in.readString();
        scheduleinfo = in.readString();
        videoframerate = in.readString();
        duration = in.readString();
        icoaddr = in.readString();
        meetinglabel = in.readString();
        version = in.readString();
        relateMobile = in.readString();
        chairmancontrol = in.readString();
        allowchild = in.readString();
        meetingtype = in.readString();
        autoopenav = in.readString();
        audiomode = in.readString();
        iscontrol = in.readString();
        thirdmeetingid = in.readString();
        confuserpwd = in.readString();
        meetingusertype = in.readString();
        meetinginfo = in.readString();
        chairmanfunc = in.readString();
        meetingname = in.readString();
        producttype = in.readString();
        begintime = in.readString();
        phoneusernum = in.readString();
        // The single long is the 36th value, between phoneusernum and maxvideo, matching the
        // writeLong call at the same point in writeToParcel.
        starttime = in.readLong();
        maxvideo = in.readString();
        sidelineuserpwd = in.readString();
        meetinglayout = in.readString();
        serial = in.readString();
        meetingstate = in.readString();
        maxaudio = in.readString();
        videotype = in.readString();
        sideuserdelaytime = in.readString();
        // companyid through roomid are read after the long, in a different order from their
        // declaration. Only agreement with writeToParcel matters here.
        companyid = in.readString();
        chairmanpwd = in.readString();
        linkname = in.readString();
        confusernum = in.readString();
        isregisteruser = in.readString();
        notifystatus = in.readString();
        userid = in.readString();
        roomid = in.readString();
        // sig is the 53rd and final value. A new field can go anywhere, as long as both this
        // constructor and writeToParcel place it at the same point.
        sig = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when it unmarshals the type.
     * Without it, instances could not be recreated from a Parcel.
     */
    public static final Creator<WyMeetingBean> CREATOR = new Creator<WyMeetingBean>() {
        @Override
        public WyMeetingBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes this object's values starting
            // from the Parcel's current read position.
            return new WyMeetingBean(in);
        }

        @Override
        public WyMeetingBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null. Android fills the slots
            // itself when it reads arrays of this type.
            return new WyMeetingBean[size];
        }
    };

    /**
     * Getters return the stored reference as is. A field that was never set, or that was parcelled
     * as null, comes back null.
     */
    public String getAllowchild() {
        return allowchild;
    }

    public String getAudiomode() {
        return audiomode;
    }

    public String getAutoopenav() {
        return autoopenav;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getChairmancontrol() {
        return chairmancontrol;
    }

    public String getChairmanfunc() {
        return chairmanfunc;
    }

    public String getChairmanpwd() {
        return chairmanpwd;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getConfusernum() {
        return confusernum;
    }

    public String getConfuserpwd() {
        return confuserpwd;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getIcoaddr() {
        return icoaddr;
    }

    public String getIscontrol() {
        return iscontrol;
    }

    public String getIsmodifysetting() {
        return ismodifysetting;
    }

    public String getIsregisteruser() {
        return isregisteruser;
    }

    public String getIstemplate() {
        return istemplate;
    }

    public String getLinkname() {
        return linkname;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getMaxaudio() {
        return maxaudio;
    }

    public String getMaxvideo() {
        return maxvideo;
    }

    public String getMeetinginfo() {
        return meetinginfo;
    }

    public String getMeetinglabel() {
        return meetinglabel;
    }

    public String getMeetinglayout() {
        return meetinglayout;
    }

    public String getMeetingname() {
        return meetingname;
    }

    public String getMeetingstate() {
        return meetingstate;
    }

    public String getMeetingsubject() {
        return meetingsubject;
    }

    public String getMeetingtype() {
        return meetingtype;
    }

    public String getMeetingusertype() {
        return meetingusertype;
    }

    public String getNetworkbandwidth() {
        return networkbandwidth;
    }

    public String getNotifystatus() {
        return notifystatus;
    }

    public String getPasswordrequired() {
        return passwordrequired;
    }

    public String getPhoneusernum() {
        return phoneusernum;
    }

    public String getProducttype() {
        return producttype;
    }

    public String getRelateMobile() {
        return relateMobile;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getSavechat() {
        return savechat;
    }

    public String getSaveqa() {
        return saveqa;
    }

    public String getScheduleinfo() {
        return scheduleinfo;
    }

    public String getSerial() {
        return serial;
    }

    public String getSidelineusernum() {
        return sidelineusernum;
    }

    public String getSidelineuserpwd() {
        return sidelineuserpwd;
    }

    public String getSideuserdelaytime() {
        return sideuserdelaytime;
    }

    /**
     * sig can be read here and survives parcelling, even though toString does not show it.
     */
    public String getSig() {
        return sig;
    }

    public String getSpeakerinfo() {
        return speakerinfo;
    }

    /**
     * Returns 0 when no start time has been assigned, since a long cannot be null.
     */
    public long getStarttime() {
        return starttime;
    }

    public String getThirdmeetingid() {
        return thirdmeetingid;
    }

    public String getUserid() {
        return userid;
    }

    public String getVersion() {
        return version;
    }

    public String getVideoencode() {
        return videoencode;
    }

    public String getVideoframerate() {
        return videoframerate;
    }

    public String getVideotype() {
        return videotype;
    }

    public String getVisiblemeeting() {
        return visiblemeeting;
    }

    /**
     * Setters assign without validation, so null, empty or arbitrary text is accepted and later
     * parcelled as given.
     */
    public void setAllowchild(String allowchild) {
        this.allowchild = allowchild;
    }

    public void setAudiomode(String audiomode) {
        this.audiomode = audiomode;
    }

    public void setAutoopenav(String autoopenav) {
        this.autoopenav = autoopenav;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setChairmancontrol(String chairmancontrol) {
        this.chairmancontrol = chairmancontrol;
    }

    public void setChairmanfunc(String chairmanfunc) {
        this.chairmanfunc = chairmanfunc;
    }

    public void setChairmanpwd(String chairmanpwd) {
        this.chairmanpwd = chairmanpwd;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setConfusernum(String confusernum) {
        this.confusernum = confusernum;
    }

    public void setConfuserpwd(String confuserpwd) {
        this.confuserpwd = confuserpwd;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setIcoaddr(String icoaddr) {
        this.icoaddr = icoaddr;
    }

    public void setIscontrol(String iscontrol) {
        this.iscontrol = iscontrol;
    }

    public void setIsmodifysetting(String ismodifysetting) {
        this.ismodifysetting = ismodifysetting;
    }

    public void setIsregisteruser(String isregisteruser) {
        this.isregisteruser = isregisteruser;
    }

    public void setIstemplate(String istemplate) {
        this.istemplate = istemplate;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public void setMaxaudio(String maxaudio) {
        this.maxaudio = maxaudio;
    }

    public void setMaxvideo(String maxvideo) {
        this.maxvideo = maxvideo;
    }

    public void setMeetinginfo(String meetinginfo) {
        this.meetinginfo = meetinginfo;
    }

    public void setMeetinglabel(String meetinglabel) {
        this.meetinglabel = meetinglabel;
    }

    public void setMeetinglayout(String meetinglayout) {
        this.meetinglayout = meetinglayout;
    }

    public void setMeetingname(String meetingname) {
        this.meetingname = meetingname;
    }

    public void setMeetingstate(String meetingstate) {
        this.meetingstate = meetingstate;
    }

    public void setMeetingsubject(String meetingsubject) {
        this.meetingsubject = meetingsubject;
    }

    public void setMeetingtype(String meetingtype) {
        this.meetingtype = meetingtype;
    }

    public void setMeetingusertype(String meetingusertype) {
        this.meetingusertype = meetingusertype;
    }

    public void setNetworkbandwidth(String networkbandwidth) {
        this.networkbandwidth = networkbandwidth;
    }

    public void setNotifystatus(String notifystatus) {
        this.notifystatus = notifystatus;
    }

    public void setPasswordrequired(String passwordrequired) {
        this.passwordrequired = passwordrequired;
    }

    public void setPhoneusernum(String phoneusernum) {
        this.phoneusernum = phoneusernum;
    }

    public void setProducttype(String producttype) {
        this.producttype = producttype;
    }

    public void setRelateMobile(String relateMobile) {
        this.relateMobile = relateMobile;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setSavechat(String savechat) {
        this.savechat = savechat;
    }

    public void setSaveqa(String saveqa) {
        this.saveqa = saveqa;
    }

    public void setScheduleinfo(String scheduleinfo) {
        this.scheduleinfo = scheduleinfo;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSidelineusernum(String sidelineusernum) {
        this.sidelineusernum = sidelineusernum;
    }

    public void setSidelineuserpwd(String sidelineuserpwd) {
        this.sidelineuserpwd = sidelineuserpwd;
    }

    public void setSideuserdelaytime(String sideuserdelaytime) {
        this.sideuserdelaytime = sideuserdelaytime;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setSpeakerinfo(String speakerinfo) {
        this.speakerinfo = speakerinfo;
    }

    /**
     * Accepts any long, including negative values. Nothing here relates it to begintime, endtime
     * or duration, which are separate String fields.
     */
    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setThirdmeetingid(String thirdmeetingid) {
        this.thirdmeetingid = thirdmeetingid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideoencode(String videoencode) {
        this.videoencode = videoencode;
    }

    public void setVideoframerate(String videoframerate) {
        this.videoframerate = videoframerate;
    }

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }

    public void setVisiblemeeting(String visiblemeeting) {
        this.visiblemeeting = visiblemeeting;
    }

    @Override
    public String toString() {
        // Each key is in double quotes and each String value sits between single quotes. For
        // example, a meetingname of Demo gives "meetingname":'Demo', and a null field prints as
        // 'null'. starttime is written as a bare number and sig is omitted. Values are inserted as
        // they are, and the keys follow the parcel sequence.
        return "{" +
                "\"speakerinfo\":'" + speakerinfo + '\'' +
                ", \"visiblemeeting\":'" + visiblemeeting + '\'' +
                ", \"savechat\":'" + savechat + '\'' +
                ", \"ismodifysetting\":'" + ismodifysetting + '\'' +
                ", \"linkurl\":'" + linkurl + '\'' +
                ", \"saveqa\":'" + saveqa + '\'' +
                ", \"passwordrequired\":'" + passwordrequired + '\'' +
                ", \"sidelineusernum\":'" + sidelineusernum + '\'' +
                ", \"networkbandwidth\":'" + networkbandwidth + '\'' +
                ", \"meetingsubject\":'" + meetingsubject + '\'' +
                ", \"endtime\":'" + endtime + '\'' +
                ", \"videoencode\":'" + videoencode + '\'' +
                ", \"istemplate\":'" + istemplate + '\'' +
                ", \"scheduleinfo\":'" + scheduleinfo + '\'' +
                ", \"videoframerate\":'" + videoframerate + '\'' +
                ", \"duration\":'" + duration + '\'' +
                ", \"icoaddr\":'" + icoaddr + '\'' +
                ", \"meetinglabel\":'" + meetinglabel + '\'' +
                ", \"version\":'" + version + '\'' +
                ", \"relateMobile\":'" + relateMobile + '\'' +
                ", \"chairmancontrol\":'" + chairmancontrol + '\'' +
                ", \"allowchild\":'" + allowchild + '\'' +
                ", \"meetingtype\":'" + meetingtype + '\'' +
                ", \"autoopenav\":'" + autoopenav + '\'' +
                ", \"audiomode\":'" + audiomode + '\'' +
                ", \"iscontrol\":'" + iscontrol + '\'' +
                ", \"thirdmeetingid\":'" + thirdmeetingid + '\'' +
                ", \"confuserpwd\":'" + confuserpwd + '\'' +
                ", \"meetingusertype\":'" + meetingusertype + '\'' +
                ", \"meetinginfo\":'" + meetinginfo + '\'' +
                ", \"chairmanfunc\":'" + chairmanfunc + '\'' +
                ", \"meetingname\":'" + meetingname + '\'' +
                ", \"producttype\":'" + producttype + '\'' +
                ", \"begintime\":'" + begintime + '\'' +
                ", \"phoneusernum\":'" + phoneusernum + '\'' +
                ", \"starttime\":" + starttime +
                ", \"maxvideo\":'" + maxvideo + '\'' +
                ", \"sidelineuserpwd\":'" + sidelineuserpwd + '\'' +
                ", \"meetinglayout\":'" + meetinglayout + '\'' +
                ", \"serial\":'" + serial + '\'' +
                ", \"meetingstate\":'" + meetingstate + '\'' +
                ", \"maxaudio\":'" + maxaudio + '\'' +
                ", \"videotype\":'" + videotype + '\'' +
                ", \"sideuserdelaytime\":'" + sideuserdelaytime + '\'' +
                ", \"companyid\":'" + companyid + '\'' +
                ", \"chairmanpwd\":'" + chairmanpwd + '\'' +
                ", \"linkname\":'" + linkname + '\'' +
                ", \"confusernum\":'" + confusernum + '\'' +
                ", \"isregisteruser\":'" + isregisteruser + '\'' +
                ", \"notifystatus\":'" + notifystatus + '\'' +
                ", \"userid\":'" + userid + '\'' +
                ", \"roomid\":'" + roomid + '\'' +
                '}';
    }



    @Override
    public int describeContents() {
        // Returns 0 because the parcelled content is only strings and one long, with no file
        // descriptors to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the values in the exact sequence the Parcel constructor reads them, and the two
        // lists must stay in step entry for entry and type for type. The flags argument is not
        // consulted.
        parcel.writeString(speakerinfo);
        parcel.writeString(visiblemeeting);
        parcel.writeString(savechat);
        parcel.writeString(ismodifysetting);
        parcel.writeString(linkurl);
        parcel.writeString(saveqa);
        parcel.writeString(passwordrequired);
        parcel.writeString(sidelineusernum);
        parcel.writeString(networkbandwidth);
        parcel.writeString(meetingsubject);
        parcel.writeString(endtime);
        parcel.writeString(videoencode);
        parcel.writeString(istemplate);
        parcel.writeString(scheduleinfo);
        parcel.writeString(videoframerate);
        parcel.writeString(duration);
        parcel.writeString(icoaddr);
        parcel.writeString(meetinglabel);
        parcel.writeString(version);
        parcel.writeString(relateMobile);
        parcel.writeString(chairmancontrol);
        parcel.writeString(allowchild);
        parcel.writeString(meetingtype);
        parcel.writeString(autoopenav);
        parcel.writeString(audiomode);
        parcel.writeString(iscontrol);
        parcel.writeString(thirdmeetingid);
        parcel.writeString(confuserpwd);
        parcel.writeString(meetingusertype);
        parcel.writeString(meetinginfo);
        parcel.writeString(chairmanfunc);
        parcel.writeString(meetingname);
        parcel.writeString(producttype);
        parcel.writeString(begintime);
        parcel.writeString(phoneusernum);
        // The only non-String value, written as the 36th entry to match readLong in the
        // constructor.
        parcel.writeLong(starttime);
        parcel.writeString(maxvideo);
        parcel.writeString(sidelineuserpwd);
        parcel.writeString(meetinglayout);
        parcel.writeString(serial);
        parcel.writeString(meetingstate);
        parcel.writeString(maxaudio);
        parcel.writeString(videotype);
        parcel.writeString(sideuserdelaytime);
        parcel.writeString(companyid);
        parcel.writeString(chairmanpwd);
        parcel.writeString(linkname);
        parcel.writeString(confusernum);
        parcel.writeString(isregisteruser);
        parcel.writeString(notifystatus);
        parcel.writeString(userid);
        parcel.writeString(roomid);
        // sig goes last, mirroring the final read in the Parcel constructor.
        parcel.writeString(sig);

    }
}
