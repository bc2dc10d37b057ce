/*
 * Common fragment base for the meeting screens; its onCreate only defers to the framework
 * fragment.
 */
package info.emm.weiyicloud;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
