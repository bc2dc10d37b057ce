/*
 * Filters the meeting member list as the user types. After each edit, the trimmed query goes to
 * the owner's searchUsers, and the result replaces the adapter's data.
 */
package info.emm.weiyicloud.hd;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 按昵称筛选成员列表
 */
class SearchTextWatcher implements TextWatcher {
    final MeetingUserList owner;

    SearchTextWatcher(MeetingUserList owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means leading or trailing spaces in the box don't change the match.
        owner.adapter.setData(owner.searchUsers(s.toString().trim()));
    }
}
