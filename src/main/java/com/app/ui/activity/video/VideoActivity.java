/*
 * Empty activity that takes all its behaviour from BaseBarActivity.
 */
package com.app.ui.activity.video;

import com.app.ui.activity.action.BaseBarActivity;

public class VideoActivity extends BaseBarActivity {

}
