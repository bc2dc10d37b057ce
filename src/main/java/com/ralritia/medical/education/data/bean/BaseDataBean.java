/*
 * Generic pairing of a messageType string with a payload of type T. One class can describe any
 * room message, and the caller picks T to match the type it expects.
 */
package com.ralritia.medical.education.data.bean;

/**
 * A room message as carried in sData: its messageType and its data.
 */
public class BaseDataBean<T> {
    private String messageType;
    private T data;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
