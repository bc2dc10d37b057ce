/*
 * Turns a list of TeamInfoVo into pager pages, one TeamView for each item, which inflates
 * item_doc_team the first time it is needed and caches the View. instantiateItem adds that cached
 * View to the container and uses it as the page key, and it sends clicks to the listener with the
 * page position. getItemPosition returns POSITION_NONE, so after setDate calls
 * notifyDataSetChanged the ViewPager rebuilds every page from the new views.
 */
package com.app.ui.view.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.net.res.team.TeamInfoVo;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class TeamBannerAdapter extends PagerAdapter {

    private List<TeamView> viewList = new ArrayList<>();

    private OnPageClickListenr listenr;

    private Context context;

    public TeamBannerAdapter(Context ctx) {
        this.context = ctx;
    }

    public void setDate(List<TeamInfoVo> dateList) {
        // Old TeamViews are dropped; each new one takes its list index as id.
        viewList.clear();

        for (int i = 0; i < dateList.size(); i++) {
            TeamBannerAdapter.TeamView view = new TeamBannerAdapter.TeamView(dateList.get(i), i);
            viewList.add(view);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page key is the View itself, as returned by instantiateItem.
        return arg0 == arg1;
    }


    @Override
    public int getItemPosition(Object object) {
        // Treats every existing page as gone, forcing all pages to be instantiated again after a
        // data change.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        // Returns the same cached View each time; destroyItem removes it from the container before
        // it can be added again.
        TeamView v = viewList.get(position);

        View view = v.getView();

        container.addView(view);

        // A new click listener is set on each instantiation, replacing the old one, and captures
        // this page's position.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listenr != null) {
                    listenr.onPageClick(position);
                }

            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    public void setListenr(OnPageClickListenr listenr) {
        this.listenr = listenr;
    }

    interface OnPageClickListenr {
        void onPageClick(int i);
    }

    public class TeamView {


        private View itemView;
        private int id;

        public TeamInfoVo bean;

        public TeamView(TeamInfoVo banner, int id) {
            this.bean = banner;
            this.id = id;
        }

        public View getView() {

            // Caching means inflation and image loading happen once per item, not each time the
            // pager instantiates the page.
            if (itemView != null) return itemView;

            // Inflated with a null parent, so the layout root's own layout parameters are not
            // applied.
            itemView = LayoutInflater.from(context).inflate(R.layout.item_doc_team, null);

            ImageView picIv = itemView.findViewById(R.id.team_pic_iv);
            TextView nameTv = itemView.findViewById(R.id.team_name_tv);
            TextView infoTv = itemView.findViewById(R.id.team_info_tv);


            ImageLoadingUtile.loading(context, bean.teamAvatar, R.mipmap.team_default_ic, picIv);

            nameTv.setText(bean.teamName);
            infoTv.setText(bean.teamSkill);

            // The View's id equals the item's list index.
            itemView.setId(id);

            return itemView;
        }
    }

}
