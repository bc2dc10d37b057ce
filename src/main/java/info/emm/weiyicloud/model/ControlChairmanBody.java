/*
 * Envelope of a meeting-control message: controlName selects the command and data carries a
 * payload of type T. Both are null until set.
 */
package info.emm.weiyicloud.model;

/**
 * 会控消息体
 */
public class ControlChairmanBody<T> {
    private String controlName;
    private T data;

    public String getControlName() {
        return controlName;
    }

    public void setControlName(String controlName) {
        this.controlName = controlName;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
