// Stand-in for the OpenInstall SDK's server-given configuration (not served): channel, wake-up
// URL, alive extra, channel data and install id, kept as JSON by SdkCore. Stats are on only when
// the server has switched them on.
package com.fm.openinstall.net;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigData {
    private String channel;
    private String wakeUpUrl;
    private String aliveExtra;
    private String channelData;
    private String installId;
    private boolean aliveStats;
    private boolean registerStats;
    private boolean wakeUpStats;

    public static ConfigData parse(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        ConfigData c = new ConfigData();
        c.channel = o.optString("channel", null);
        c.wakeUpUrl = o.optString("wakeUpUrl", null);
        c.aliveExtra = o.optString("aliveExtra", null);
        c.channelData = o.optString("channelData", null);
        c.installId = o.optString("installId", null);
        c.aliveStats = o.optBoolean("aliveStats");
        c.registerStats = o.optBoolean("registerStats");
        c.wakeUpStats = o.optBoolean("wakeUpStats");
        return c;
    }

    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("channel", channel).putOpt("wakeUpUrl", wakeUpUrl).putOpt("aliveExtra", aliveExtra)
                    .putOpt("channelData", channelData).putOpt("installId", installId)
                    .put("aliveStats", aliveStats).put("registerStats", registerStats).put("wakeUpStats", wakeUpStats);
        } catch (JSONException e) {
            // putOpt/put with strings and booleans don't throw.
        }
        return o.toString();
    }

    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getWakeUpUrl() { return wakeUpUrl; }
    public void setWakeUpUrl(String wakeUpUrl) { this.wakeUpUrl = wakeUpUrl; }
    public String getAliveExtra() { return aliveExtra; }
    public void setAliveExtra(String aliveExtra) { this.aliveExtra = aliveExtra; }
    public String getChannelData() { return channelData; }
    public void setChannelData(String channelData) { this.channelData = channelData; }
    public String getInstallId() { return installId; }
    public void setInstallId(String installId) { this.installId = installId; }
    public boolean isAliveStatsEnabled() { return aliveStats; }
    public boolean isRegisterStatsEnabled() { return registerStats; }
    public boolean isWakeUpStatsEnabled() { return wakeUpStats; }
}
