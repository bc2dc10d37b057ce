/*
 * Declares one callback that receives a parameter string.
 */
package com.ralritia.medical.education.ui.Interface;

public interface JsAndroidChangeInterface {
     void ParameterStrChange(String initParams);
}
