package com.ralritia.medical.education.data.bean;

/**
 * A shared agency folder of the cloud disk answer.
 */
public class AgencyBean {
}
