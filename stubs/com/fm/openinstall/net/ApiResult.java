// Stand-in for the OpenInstall SDK's request result (not served): kind, error code, message and the
// data and config JSON that a server answer carries.
package com.fm.openinstall.net;

public class ApiResult {
    private final ResultCode code;
    private final int error;
    private String message;
    private String dataJson;
    private String configJson;

    public ApiResult(ResultCode code, int error) {
        this.code = code;
        this.error = error;
    }

    public ResultCode getCode() {
        return code;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public String getConfigJson() {
        return configJson;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }
}
