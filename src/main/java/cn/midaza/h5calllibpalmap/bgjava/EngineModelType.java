/*
 * Mutable holder for one engine model type string, set when constructed and replaceable through
 * the setter.
 */
package cn.midaza.h5calllibpalmap.bgjava;

public class EngineModelType {
    private String engineModelType;

    public EngineModelType(String engineModelType) {
        this.engineModelType = engineModelType;
    }

    public String getEngineModelType() {
        return engineModelType;
    }

    public void setEngineModelType(String engineModelType) {
        this.engineModelType = engineModelType;
    }
}
