/*
 * Shows a drug-description detail screen that only inflates its layout and sets the default action
 * bar title to 找药品, loading no data.
 */
package com.app.ui.activity.know.drug;

import android.os.Bundle;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;

public class DrugDescriptionDetailActivity extends NormalActionBar {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_description_detail);
        setDefaultBar("找药品");
    }


}
