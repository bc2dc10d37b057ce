/*
 * Pages over a list of fragments that can grow or shrink at runtime. addFragment and
 * removeFragment edit the list and call notifyDataSetChanged. After that, getItemPosition reports
 * dropped fragments as POSITION_NONE, and destroyItem removes them with an immediate transaction
 * instead of the state-saving parent path. instantiateItem swaps in the list's fragment when the
 * parent hands back a different one cached for that slot. saveState returns null, so no page state
 * survives recreation.
 */
package info.emm.weiyicloud.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private FragmentManager mFragmentManager;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // Copies into a new list, so later changes to the caller's list are not seen here; a null
        // list gives an empty pager.
        mFragments = new ArrayList<>();
        mFragmentManager = fm;
        if (fragments == null) return;
        mFragments.addAll(fragments);
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
        notifyDataSetChanged();
    }

    /*动态移除 Fragment 方法*/
    public void removeFragment(Fragment fragment) {
        mFragments.remove(fragment);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Example: in [A, B, C] after removing B, B is no longer listed and is removed directly,
        // while C, now at index 1, goes through the parent.
        if (mFragments.contains(fragment)) {
            super.destroyItem(container, position, fragment);
        } else {
            mFragmentManager.beginTransaction().remove(fragment)
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment.isAdded() && mFragments.contains(object)) {
            return mFragments.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Fragment fragmentNew = mFragments.get(position);
        if (fragment == fragmentNew) {
            return fragment;
        }
        mFragmentManager.beginTransaction()
                .add(container.getId(), fragmentNew)
                .commitNowAllowingStateLoss();
        return fragmentNew;
    }

}
