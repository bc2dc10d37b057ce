package com.ralritia.medical.education.data.bean;

/**
 * The class folder ("3Tclass") of the cloud disk answer.
 */
public class TTTClassBean {
}
