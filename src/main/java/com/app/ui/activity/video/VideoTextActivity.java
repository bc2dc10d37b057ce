/*
 * Test screen that turns the camera of MySurfaceView by a growing angle on each button press and
 * shows the angle. An orientation change resets the camera to a fixed angle and toggles
 * fullscreen; it only arrives here when the activity handles configuration changes itself.
 */
package com.app.ui.activity.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ui.activity.R;
import com.app.ui.view.MySurfaceView;

public class VideoTextActivity extends AppCompatActivity implements View.OnClickListener {
    private MySurfaceView sv;
    private TextView rotateTv;


    /**
     * Angle applied on the next rotate call; the first call in onCreate applies 90.
     */
    private int rotate = 90;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_text);

        sv = (MySurfaceView) findViewById(R.id.sv);
        rotateTv = (TextView) findViewById(R.id.test_rotate_tv);
        (findViewById(R.id.test_rotate_btn)).setOnClickListener(this);
        rotate();
    }

    @Override
    public void onClick(View v){
        rotate();
    }

    /**
     * Applied angles run 90, 180, 270, 360, then 450 exceeds 360 and resets to 0, so the next
     * press applies 0.
     */
    private void rotate(){
        sv.rotateCamera(rotate);

        rotateTv.setText("相机旋转了"+rotate+"度");
        rotate += 90;
        if(rotate>360){
            rotate = 0;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Portrait leaves fullscreen and sets 90, landscape enters fullscreen and sets 0; neither
        // changes the rotate field.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            sv.rotateCamera(90);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            sv.rotateCamera(0);
        }
    }

}
