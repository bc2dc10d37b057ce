/*
 * Carries the submitted questionnaire id string; inherits BaseEvent's receiver filter.
 */
package com.app.ui.event;

public class QuestionnaireEvent extends BaseEvent  {
    public String submitQuestionnaireId;

}
