/*
 * Carries an int type code, a SysMedicalHistroy record and a text string.
 */
package com.app.ui.event;

import com.app.net.res.health.SysMedicalHistroy;

public class IllEvent extends BaseEvent {
    /**
     * 0 病例 1过敏史 2手术史 3既往疾病
     */
    public int type;
    public SysMedicalHistroy data;
    public String contex;

}
