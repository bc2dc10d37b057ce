/*
 * Shows one of several option lists in a selection list. The constructor fills fixed lists for
 * consultation form, sort order and publish order. Each set method swaps the displayed list,
 * records a type code and a selected index, then refreshes. The type code tells callers which list
 * is active (1 form, 2 sort order, 3 hospitals, 4 publish order, 0 before any switch), and getName
 * or getHosId turn a clicked position back into a value.
 */
package com.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.registered.BookHosVo;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeAdapter extends AbstractBaseAdapter<String> {
   private ArrayList<String> listWay = new ArrayList<>();
   private ArrayList<String> listOrder = new ArrayList<>();
   private ArrayList<String> listPublic = new ArrayList<>();
   private ArrayList<BookHosVo> hosList = new ArrayList<>();

   private int type;
   private int selectIndex = -1;

   public SelectTypeAdapter() {
      listWay.add("全部形式");
      listWay.add("视频咨询");
      listWay.add("图文咨询");
      listWay.add("团队咨询-  回复快");
      listWay.add("可开处方-  药品送到家");
      listOrder.add("默认排序");
      listOrder.add("好评排序");
      listOrder.add("咨询量排序");
      listPublic.add("最新发布");
      listPublic.add("最热门");
   }

   /**
    * Cuts the form options down to the first three. setListWay makes list point at listWay itself,
    * so this also changes the displayed list, but no refresh happens here.
    */
   public void setMedTypeData(){
      listWay.clear();
      listWay.add("全部形式");
      listWay.add("视频咨询");
      listWay.add("图文咨询");
   }

   public void setSeelctItem(int position){
      this.selectIndex = position;
      notifyDataSetChanged();
   }

   public void setListWay(int position) {
      selectIndex = position;
      this.type = 1;
      list = listWay;
      notifyDataSetChanged();
   }
   public void setListOrder(int position) {
      selectIndex = position;
      this.type = 2;
      list = listOrder;
      notifyDataSetChanged();
   }

   public void setArtPublicOrder(int position) {
      selectIndex = position;
      this.type = 4;
      list = listPublic;
      notifyDataSetChanged();
   }
   /**
    * Names are added in the same order as listHos, so a position in the shown list is also the
    * index for getHosId. getHosId only works after this call, because hosList starts empty.
    */
   public void setListHos(ArrayList<BookHosVo> listHos,int position) {
      selectIndex = position;
      this.type = 3;
      this.hosList = listHos;
      List<String> ss = new ArrayList<>();
      for (BookHosVo hosVo:listHos) {
         ss.add(hosVo.hosName);
      }
      this.list = ss;
      notifyDataSetChanged();
   }

   public int getType() {
      return type;
   }

   public String getName(int position) {
      return list.get(position);
   }
   public String getHosId(int position) {
      return hosList.get(position).hosId;
   }

   @Override
   protected View createView(int position, View convertView, ViewGroup parent) {
      ViewHolder h;
      if (convertView == null) {
         convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_type, null);
         h = new ViewHolder(convertView);
         convertView.setTag(h);
      } else {
         h = (ViewHolder) convertView.getTag();
      }
      String name = list.get(position);
      // Names with a dash are split, and the second part is passed to getSmallHtml with a red
      // color. For example, "A-  B" gives s[0] "A" and s[1] "  B" with the spaces kept; any parts
      // after a second dash are dropped.
      if (name.contains("-")) {
         String[] s = name.split("-");
         h.typeTv.setText(StringUtile.getSmallHtml(new String[]{s[0]}, new String[]{s[1]}, new String[]{"#D0021B"}));
      } else {h.typeTv.setText(name);
      }
      return convertView;
   }

   static class ViewHolder {
      @BindView(R.id.type_tv)
      TextView typeTv;

      ViewHolder(View view) {
         ButterKnife.bind(this, view);
      }
   }
}
