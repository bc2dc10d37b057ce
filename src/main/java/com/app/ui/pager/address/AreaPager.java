/*
 * One level of a cascading area picker, shown as a list page. A page built with type 1 fills
 * itself with provinces when its view is created. Pages built with type 2 or 3 stay empty until
 * lodingData hands them the parent Place, and then load that place's cities or districts. A row
 * click highlights the row and posts a message through the shared Handler, with what set to this
 * page's type, so the receiver can tell the levels apart.
 */
package com.app.ui.pager.address;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.db.existing.table.AddressBean;
import com.app.db.existing.table.ManagerData;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.address.SelectAreaAllAdapter;
import com.app.ui.bean.Place;
import com.app.ui.pager.BaseViewPager;
import com.gj.patient.R;

import java.util.List;

public class AreaPager extends BaseViewPager implements AdapterView.OnItemClickListener {
    @BindView(R.id.list1)
    ListView dataLv;
    private Handler handler;
    /**
     * Level of this page (1 province, 2 city, 3 district); it also becomes Message.what on a row
     * click.
     */
    private int type;
    private ManagerData manager;
    private SelectAreaAllAdapter adapter;

    @BindView(R.id.area_name_tv)
    TextView area_name_tv;

    public AreaPager(BaseActivity activity, int type, Handler handler, ManagerData mManager) {
        super(activity);
        this.type = type;
        this.handler = handler;
        this.manager = mManager;
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.select_area_all_pager, null);
        ButterKnife.bind(this, view);
        adapter = new SelectAreaAllAdapter(baseActivity);
        dataLv.setAdapter(adapter);
        dataLv.setOnItemClickListener(this);
        // Only the province level can fill itself here; lower levels depend on a parent code that
        // arrives later through lodingData.
        if (type == 1) {
            List<AddressBean> list = manager.getProvince();
            adapter.setList(list);
        }
        return view;
    }

    /**
     * Shows the parent's name in the header, then loads children by the parent's code:
     * provinceCode for type 2, cityCode for type 3.
     */
    public void lodingData(Place place) {
        String placeName = place.getPlaceName();
        area_name_tv.setText(placeName);
        area_name_tv.setVisibility(View.VISIBLE);
        List<AddressBean> list = null;
        //显示城市
        if (type == 2)
            list = manager.getCitys(place.provinceCode);
        //显示县城
        if (type == 3)
            list = manager.getDistricts(place.cityCode);
        adapter.setList(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AddressBean addr = (AddressBean) parent.getItemAtPosition(position);
        // Records the selected row and then notifies the adapter, so it redraws with the
        // highlight.
        adapter.setCurrentPos(position);
        adapter.notifyDataSetChanged();
        Message message = handler.obtainMessage();
        message.what = type;
        String name = addr.getShowName();
        String pCode = "";
        String cCode = "";
        String dCode = "";
        if (type == 1)
            pCode = addr.provinceCode;
        if (type == 2)
            cCode = addr.cityCode;
        if (type == 3)
            dCode = addr.districtCode;
        // Only the code for this page's level is non-empty, so obj is the name, "==", and one
        // code; for example, type 2 with name "A" and cityCode "12" gives "A==12".
        message.obj = name + "==" + pCode + cCode + dCode;
        handler.sendMessage(message);
    }
}
