// Stand-in for the OpenInstall SDK's init state (not served): the states SdkCore and InitTask keep
// in the FM_config preferences by code.
package com.fm.openinstall;

public enum InitState {
    NONE(0, "未初始化"), DOING(1, "初始化中"), SUCCESS(2, "初始化成功"), FAIL(3, "初始化失败"), ERROR(4, "初始化错误");

    private final int code;
    private final String description;

    InitState(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static InitState fromCode(int code) {
        for (InitState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return NONE;
    }
}
