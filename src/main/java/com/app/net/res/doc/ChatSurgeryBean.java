/*
 * Holds a surgery item shown in chat, read from JSON: its id, title and state string.
 */
package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatSurgeryBean implements Serializable {
    public String id;
    public String title;
    public String surgeryState;
}
